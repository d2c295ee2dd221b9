/*
 * Dependency provider that builds an OrderCreationUseCase from nine upstream providers. Each get
 * call asks every provider for its value once, first through ninth, and passes the nine results
 * positionally to the constructor, so the arguments here must stay in the use case's parameter
 * order. Whether values are shared between calls depends on the upstream providers.
 */
package unnamed;

public final class ServiceProvider5 implements javax.inject.Provider {
    public final javax.inject.Provider<DependencyHolder6> firstProvider;
    public final javax.inject.Provider<CatalogRepository> secondProvider;
    public final javax.inject.Provider<ResultFetcher> thirdProvider;
    public final javax.inject.Provider<WrappedSource> fourthProvider;
    public final javax.inject.Provider<ProfileSource> fifthProvider;
    public final javax.inject.Provider<CartStore> sixthProvider;
    public final javax.inject.Provider<ConfigSource> seventhProvider;
    public final javax.inject.Provider<OrderDependency> eighthProvider;
    public final javax.inject.Provider<AddressStore> ninthProvider;

    /**
     * The seventh and eighth parameters are raw Provider while the rest have specific provider
     * types, so those two can be swapped without a compile error.
     */
    public ServiceProvider5(
            DependencyHolder6Provider firstProvider,
            CatalogRepositoryProvider secondProvider,
            ResultFetcherProvider thirdProvider,
            WrappedSourceProvider fourthProvider,
            ProfileSourceProvider fifthProvider,
            CartStoreProvider sixthProvider,
            javax.inject.Provider seventhProvider,
            javax.inject.Provider eighthProvider,
            AddressStoreProvider ninthProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
    }

    @Override
    public final Object get() {
        return new OrderCreationUseCase(
            firstProvider.get(),
            secondProvider.get(),
            thirdProvider.get(),
            fourthProvider.get(),
            fifthProvider.get(),
            sixthProvider.get(),
            seventhProvider.get(),
            eighthProvider.get(),
            ninthProvider.get()
        );
    }
}
