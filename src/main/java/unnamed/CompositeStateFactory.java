/*
 * Injection provider that builds a fresh CompositeState on each get call from five other
 * providers, supplying a DependencyHolder6, a CatalogRepository5, an OfferOrderingRepository, a
 * CartRepository and an OrderingComplexProductsUseCase.
 */
package unnamed;

public final class CompositeStateFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DependencyHolder6> stateProvider;
    public final javax.inject.Provider<CatalogRepository5> configProvider;
    public final javax.inject.Provider<OfferOrderingRepository> timeProvider;
    public final javax.inject.Provider<CartRepository> sessionProvider;
    public final javax.inject.Provider<OrderingComplexProductsUseCase> settingsProvider;

    /**
     * Takes the concrete provider classes but stores them under the generic provider interface,
     * typed by what each supplies.
     */
    public CompositeStateFactory(SingleDependencyProvider stateProvider,
            SessionFactory3 configProvider,
            MainComponent.OfferOrderingRepositoryProvider timeProvider,
            MainComponent.CartRepositoryProvider sessionProvider,
            LoyaltyModule2 settingsProvider) {
        super();
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
        this.timeProvider = timeProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each wrapped provider is queried once per call, in constructor-argument order.
        return new CompositeState(stateProvider.get(),
                configProvider.get(),
                timeProvider.get(),
                sessionProvider.get(),
                settingsProvider.get());
    }
}
