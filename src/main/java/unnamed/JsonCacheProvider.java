/*
 * Builds a new JsonCache on every get() from the cache files' storage and a JsonConverter, both
 * taken from providers. Objects.requireNonNull makes a null cacheFiles, converter or storage throw
 * NullPointerException.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Objects;

import ru.ralnotra.android.common.model.JsonConverter;

public final class JsonCacheProvider implements Provider {
    public final Provider<CacheFiles> cacheFilesProvider;
    public final Provider<JsonConverter> converterProvider;

    public JsonCacheProvider(AppModule appModule, ApiModule apiModule, Provider provider) {
        this.cacheFilesProvider = apiModule;
        this.converterProvider = provider;
    }

    @Override
    public final Object get() {
        CacheFiles cacheFiles = this.cacheFilesProvider.get();
        JsonConverter converter = this.converterProvider.get();
        Objects.requireNonNull(cacheFiles);
        Objects.requireNonNull(converter);
        return new JsonCache(Objects.requireNonNull(cacheFiles.storage), converter);
    }
}
