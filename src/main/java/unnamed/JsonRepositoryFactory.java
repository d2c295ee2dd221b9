/*
 * Provider that builds a new JsonFileRepository on every get(), from the directory of the supplied
 * CacheFiles and a JsonConverter.
 */
package unnamed;

import java.util.Objects;

import ru.ralnotra.android.common.model.JsonConverter;

public final class JsonRepositoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<CacheFiles> repositoryProvider;
    public final javax.inject.Provider<JsonConverter> converterProvider;

    /**
     * The module is not stored.
     */
    public JsonRepositoryFactory(ProviderModule module, CacheFilesProvider repositoryProvider, javax.inject.Provider converterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        CacheFiles repository = repositoryProvider.get();
        JsonConverter converter = converterProvider.get();
        repository.getClass();
        converter.getClass();
        // A null repository or converter throws at getClass(), and a null directory throws from
        // requireNonNull before the repository is built.
        return new JsonFileRepository(Objects.requireNonNull(repository.directory), converter);
    }

}
