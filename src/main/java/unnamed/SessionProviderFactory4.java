package unnamed;

/**
 * Each get wraps whatever repository the provider returns at that time in a new SessionHolder.
 */
public final class SessionProviderFactory4 implements Provider6 {
    public final Provider3<BigfestRepository> repositoryProvider;

    public SessionProviderFactory4(ComponentGraph.BigfestRepositoryProvider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new SessionHolder(this.repositoryProvider.get());
    }
}
