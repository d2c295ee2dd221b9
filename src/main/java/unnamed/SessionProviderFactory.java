package unnamed;

public final class SessionProviderFactory implements Provider6 {
    public final Provider3<ConfigSource> sourceProvider;

    public SessionProviderFactory(AppGraph.ConfigSourceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        ConfigSource source = this.sourceProvider.get();
        return new OfflineOrderLoader(source);
    }
}
