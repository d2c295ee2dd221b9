/*
 * Provider that creates a new OfferFetcher on each get() call, with a repository fetched from the
 * wrapped provider every time.
 */
package unnamed;

public final class OfferFetcherFactory
implements javax.inject.Provider {
    public final javax.inject.Provider<OfferOrderingRepository> provider;

    public OfferFetcherFactory(javax.inject.Provider repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public final Object get() {
        OfferOrderingRepository repository = this.provider.get();
        return new OfferFetcher(repository);
    }
}
