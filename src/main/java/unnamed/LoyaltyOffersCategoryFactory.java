/*
 * Provider that builds a new LoyaltyOffersCategory on each get call from six dependency providers.
 * The typed fields accept the concrete provider classes passed to the constructor, and get asks
 * every provider again on each call, so reuse of instances depends on how those providers are
 * scoped.
 */
package unnamed;

public final class LoyaltyOffersCategoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final javax.inject.Provider<OrderingSourceHolder> orderingSourceHolderProvider;
    public final javax.inject.Provider<BindUseCase> bindUseCaseProvider;
    /**
     * The only untyped provider, so its result needs an explicit cast in get.
     */
    public final StorageProvider storageProvider;
    public final javax.inject.Provider<OffersSectionMapper2> offersSectionMapperProvider;
    public final javax.inject.Provider<SectionsFilterUseCase> sectionsFilterUseCaseProvider;

    public LoyaltyOffersCategoryFactory(AppProviders.AnalyticsTrackerProvider analyticsTrackerProvider, SwitchProvider switchProvider, CompositeProvider2 compositeProvider2, StorageProvider storageProvider, ProviderWrapper5 providerWrapper5, SectionsFilterProvider sectionsFilterProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.orderingSourceHolderProvider = switchProvider;
        this.bindUseCaseProvider = compositeProvider2;
        this.storageProvider = storageProvider;
        this.offersSectionMapperProvider = providerWrapper5;
        this.sectionsFilterUseCaseProvider = sectionsFilterProvider;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        OrderingSourceHolder orderingSourceHolder = this.orderingSourceHolderProvider.get();
        BindUseCase bindUseCase = this.bindUseCaseProvider.get();
        // The cast to Storage fails if this provider returns any other type.
        Storage storageValue = (Storage) this.storageProvider.get();
        OffersSectionMapper2 offersSectionMapper2 = this.offersSectionMapperProvider.get();
        SectionsFilterUseCase sectionsFilterUseCase = this.sectionsFilterUseCaseProvider.get();
        // The dependencies are fetched in the same order as the constructor's arguments.
        return new LoyaltyOffersCategory(analyticsTracker, orderingSourceHolder, bindUseCase, storageValue, offersSectionMapper2, sectionsFilterUseCase);
    }
}
