package unnamed;

import java.util.Objects;

import ru.ralnotra.android.common.model.JsonConverter;

public final class JsonCacheProvider implements um5 {
    public final mee<CacheFiles> cacheFilesProvider;
    public final mee<JsonConverter> converterProvider;

    /**
     * cacheFilesProvider is supplied by apiModule, so apiModule must provide CacheFiles.
     */
    public JsonCacheProvider(AppModule appModule, ApiModule apiModule, mee provider) {
        this.cacheFilesProvider = apiModule;
        this.converterProvider = provider;
    }

    @Override
    public final Object get() {
        CacheFiles cacheFiles = this.cacheFilesProvider.get();
        JsonConverter converter = this.converterProvider.get();
        // Null providers or a null storage fail here with NullPointerException; each get() builds
        // a new JsonCache.
        Objects.requireNonNull(cacheFiles);
        Objects.requireNonNull(converter);
        return new JsonCache(Objects.requireNonNull(cacheFiles.storage), converter);
    }
}
