/*
 * Assembles an OrdersHistoryCardViewModel from ten injected providers, calling each one once per
 * get and passing the results in constructor order. Each get creates a new view model. The fields
 * are typed as generic providers, but the constructor accepts only the concrete provider classes.
 */
package unnamed;

public final class ScreenFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    public final javax.inject.Provider<BoundDataObserver> boundDataProvider;
    public final javax.inject.Provider<OrderInfoUseCase> ordersProvider;
    public final javax.inject.Provider<StringProvider> stringProvider;
    public final javax.inject.Provider<CardRepository> cardProvider;
    public final javax.inject.Provider<SelectedStoreIdProvider> storeIdProvider;
    public final javax.inject.Provider<MenuRepository> menuProvider;
    public final javax.inject.Provider<FlowLiveDataSource> flowSourceProvider;
    public final javax.inject.Provider<ResourceHolder2> resourceProvider;
    public final javax.inject.Provider<CurrentTimeProvider> timeProvider;

    /**
     * Each argument is stored in the field of the same role. The field types decide what get can
     * cast to, so a provider must supply exactly that type.
     */
    public ScreenFactory(AnalyticsModule.TrackerProvider analyticsProvider, BoundDataObserverProvider boundDataProvider, OrderInfoUseCaseProvider ordersProvider, StringProviderFactory stringProvider, CardRepositoryProvider cardProvider, SelectedStoreIdProviderFactory storeIdProvider, MenuRepositoryProvider menuProvider, FlowLiveDataSourceProvider flowSourceProvider, ResourceHolderProvider resourceProvider, CurrentTimeProviderFactory timeProvider) {
        this.analyticsProvider = analyticsProvider;
        this.boundDataProvider = boundDataProvider;
        this.ordersProvider = ordersProvider;
        this.stringProvider = stringProvider;
        this.cardProvider = cardProvider;
        this.storeIdProvider = storeIdProvider;
        this.menuProvider = menuProvider;
        this.flowSourceProvider = flowSourceProvider;
        this.resourceProvider = resourceProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public Object get() {
        // Dependencies are fetched in field order. Any side effect a provider has on creation
        // happens in this order on every call.
        Object analytics = this.analyticsProvider.get();
        Object boundData = this.boundDataProvider.get();
        Object orders = this.ordersProvider.get();
        Object strings = this.stringProvider.get();
        Object cards = this.cardProvider.get();
        Object storeId = this.storeIdProvider.get();
        Object menu = this.menuProvider.get();
        Object flowSource = this.flowSourceProvider.get();
        Object resources = this.resourceProvider.get();
        Object time = this.timeProvider.get();
        // The casts are needed because get returns Object. A provider that yields the wrong type
        // fails here with ClassCastException, and arguments must stay in the view model
        // constructor's order.
        return new OrdersHistoryCardViewModel((AnalyticsTracker) analytics, (BoundDataObserver) boundData, (OrderInfoUseCase) orders, (StringProvider) strings, (CardRepository) cards, (SelectedStoreIdProvider) storeId, (MenuRepository) menu, (FlowLiveDataSource) flowSource, (ResourceHolder2) resources, (CurrentTimeProvider) time);
    }
}
