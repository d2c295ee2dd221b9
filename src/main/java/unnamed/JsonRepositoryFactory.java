package unnamed;

import java.util.Objects;

import ru.ralnotra.android.common.model.JsonConverter;

public final class JsonRepositoryFactory implements Provider6 {

    public final Provider3<CacheFiles> repositoryProvider;
    public final Provider3<JsonConverter> converterProvider;

    /**
     * The module argument is not kept.
     */
    public JsonRepositoryFactory(ProviderModule module, CacheFilesProvider repositoryProvider, Provider3 converterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        CacheFiles repository = repositoryProvider.get();
        JsonConverter converter = converterProvider.get();
        repository.getClass();
        converter.getClass();
        // Both providers are read on every get(), so each call builds a new repository. A null
        // directory throws NullPointerException.
        return new JsonFileRepository(Objects.requireNonNull(repository.directory), converter);
    }

}
