package unnamed;

/**
 * Builds a new OrderCreationUseCase on every get(), taking each dependency from its provider at
 * that moment.
 */
public final class ServiceProvider5 implements Provider6 {
    public final Provider3<DependencyHolder6> firstProvider;
    public final Provider3<CatalogRepository> secondProvider;
    public final Provider3<ResultFetcher> thirdProvider;
    public final Provider3<WrappedSource> fourthProvider;
    public final Provider3<ProfileSource> fifthProvider;
    public final Provider3<CartStore> sixthProvider;
    public final Provider3<ConfigSource> seventhProvider;
    public final Provider3<OrderDependency> eighthProvider;
    public final Provider3<AddressStore> ninthProvider;

    public ServiceProvider5(
            DependencyHolder6Provider firstProvider,
            CatalogRepositoryProvider secondProvider,
            ResultFetcherProvider thirdProvider,
            WrappedSourceProvider fourthProvider,
            ProfileSourceProvider fifthProvider,
            CartStoreProvider sixthProvider,
            ComponentGraph.ConfigSourceProvider seventhProvider,
            ComponentGraph.OrderDependencyProvider eighthProvider,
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
        // Arguments follow the constructor's parameter order. Each provider is queried once per
        // call, first to ninth.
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
