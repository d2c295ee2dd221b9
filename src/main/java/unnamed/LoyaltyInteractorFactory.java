package unnamed;

public final class LoyaltyInteractorFactory implements InstanceFactory {
    public final ValueProvider<LoyaltyRepository> repositoryProvider;
    public final ValueProvider<OrderingSourceHolder> clientProvider;

    public LoyaltyInteractorFactory(
            DependencyGraph.LoyaltyRepositoryProvider repositoryProvider,
            SwitchProvider clientProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Each call builds a new LoyaltyInteractor, reading both providers at that moment.
     */
    @Override
    public final Object get() {
        return new LoyaltyInteractor(
                repositoryProvider.get(),
                clientProvider.get()
        );
    }
}
