package unnamed;

public final class ModelProvider2 implements Provider4 {
    public final DependencyProvider<OffersRepository> repositoryProvider;

    public ModelProvider2(ComponentProviders.OffersRepositoryProvider provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Builds a new OffersRepositoryHolder on every call, fetching the repository from the provider each
     * time.
     */
    @Override
    public final Object get() {
        OffersRepository repository = this.repositoryProvider.get();
        return new OffersRepositoryHolder(repository);
    }
}
