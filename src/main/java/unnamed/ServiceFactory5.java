package unnamed;

/**
 * Provider that builds a new FeatureRepository on each get(). Each call gets a fresh config loader
 * and JSON codec, storage from the global service locator and the current API config.
 */
public final class ServiceFactory5 implements Provider5 {
    public final Provider2<ApiConfig2> networkProvider;
    public final Provider2<String> tokenProvider;

    public ServiceFactory5(Provider2 networkProvider, Provider2 tokenProvider) {
        this.networkProvider = networkProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        ConfigLoader configLoader = new ConfigLoader();
        JsonCodec jsonCodec = new JsonCodec();
        Object storage = ServiceLocator.INSTANCE.storageProvider.get();
        ApiConfig2 apiConfig = this.networkProvider.get();
        // The token provider is passed as a provider, not resolved here, so the repository can
        // read the token later.
        return new FeatureRepository(configLoader, jsonCodec, (Storage) storage, apiConfig, this.tokenProvider);
    }
}
