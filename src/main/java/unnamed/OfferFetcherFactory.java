package unnamed;

public final class OfferFetcherFactory
implements Provider6 {
    public final Provider3<OfferOrderingRepository> provider;

    public OfferFetcherFactory(ComponentGraph.OfferOrderingRepositoryProvider repositoryProvider) {
        this.provider = repositoryProvider;
    }

    /**
     * Each call builds a new OfferFetcher over whatever repository the provider returns.
     */
    @Override
    public final Object get() {
        OfferOrderingRepository repository = this.provider.get();
        return new OfferFetcher(repository);
    }
}
