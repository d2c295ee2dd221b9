/*
 * Provider that builds a new LoyaltyOffersLoader on every get by pulling one value from each of
 * thirteen injected providers. The constructor takes concrete provider types but stores them as
 * plain javax.inject.Provider fields. The loader's dependencies are therefore resolved at get
 * time, not when this provider is built. Whether those dependencies are shared between loaders
 * depends on the providers passed in, not on this class.
 */
package unnamed;

public final class LoyaltyOffersLoaderProvider implements javax.inject.Provider {
    /**
     * All fields are final and set once, and the class keeps no other state, so concurrent get
     * calls share only the providers themselves.
     */
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final javax.inject.Provider<BindUseCase> bindUseCaseProvider;
    public final javax.inject.Provider<ValueHolder10> valueHolderProvider;
    public final javax.inject.Provider<CartStore> cartStoreProvider;
    public final javax.inject.Provider<OrderingSourceHolder> orderingSourceHolderProvider;
    public final javax.inject.Provider<OffersSectionsSource> offersSectionsSourceProvider;
    public final javax.inject.Provider<OffersSectionMapper2> sectionMapperProvider;
    public final javax.inject.Provider<SectionsFilterUseCase> sectionsFilterUseCaseProvider;
    public final javax.inject.Provider<OfferListTransformer> offerListTransformerProvider;
    public final javax.inject.Provider<DeliveryInfoSource> deliveryInfoSourceProvider;
    public final javax.inject.Provider<OffersSettingsSource> offersSettingsSourceProvider;
    public final javax.inject.Provider<AvailabilityChecker> availabilityCheckerProvider;
    public final javax.inject.Provider<OffersSectionsRepository> sectionsRepositoryProvider;

    /**
     * Each parameter is stored unchanged and none is called here, so building this provider pulls
     * nothing from the dependency graph.
     */
    public LoyaltyOffersLoaderProvider(CoreProviders.AnalyticsTrackerProvider analyticsTrackerProvider, CompositeProvider2 bindUseCaseProvider, FactoryProvider5 valueHolderProvider, CartModule cartStoreProvider, SwitchProvider orderingSourceHolderProvider, OffersSectionsSourceProvider offersSectionsSourceProvider, ProviderWrapper5 sectionMapperProvider, SectionsFilterUseCaseProvider sectionsFilterUseCaseProvider, ResultWrapperProvider offerListTransformerProvider, ScreenStateProvider deliveryInfoSourceProvider, OffersSettingsSourceProvider offersSettingsSourceProvider, AvailabilityCheckerProvider availabilityCheckerProvider, OffersSectionsRepositoryProvider sectionsRepositoryProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.bindUseCaseProvider = bindUseCaseProvider;
        this.valueHolderProvider = valueHolderProvider;
        this.cartStoreProvider = cartStoreProvider;
        this.orderingSourceHolderProvider = orderingSourceHolderProvider;
        this.offersSectionsSourceProvider = offersSectionsSourceProvider;
        this.sectionMapperProvider = sectionMapperProvider;
        this.sectionsFilterUseCaseProvider = sectionsFilterUseCaseProvider;
        this.offerListTransformerProvider = offerListTransformerProvider;
        this.deliveryInfoSourceProvider = deliveryInfoSourceProvider;
        this.offersSettingsSourceProvider = offersSettingsSourceProvider;
        this.availabilityCheckerProvider = availabilityCheckerProvider;
        this.sectionsRepositoryProvider = sectionsRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed positionally in the loader constructor's parameter order. Every get
        // calls all thirteen providers left to right before the loader is constructed, and a
        // provider that throws stops construction and propagates its exception.
        return new LoyaltyOffersLoader((AnalyticsTracker) this.analyticsTrackerProvider.get(), (BindUseCase) this.bindUseCaseProvider.get(), (ValueHolder10) this.valueHolderProvider.get(), (CartStore) this.cartStoreProvider.get(), (OrderingSourceHolder) this.orderingSourceHolderProvider.get(), (OffersSectionsSource) this.offersSectionsSourceProvider.get(), (OffersSectionMapper2) this.sectionMapperProvider.get(), (SectionsFilterUseCase) this.sectionsFilterUseCaseProvider.get(), (OfferListTransformer) this.offerListTransformerProvider.get(), (DeliveryInfoSource) this.deliveryInfoSourceProvider.get(), (OffersSettingsSource) this.offersSettingsSourceProvider.get(), (AvailabilityChecker) this.availabilityCheckerProvider.get(), (OffersSectionsRepository) this.sectionsRepositoryProvider.get());
    }
}
