/*
 * Builds a new AvailableRestaurantsListViewModel on every get() call. Each of nine injected
 * factories or providers is asked for one dependency, and the results go to the view model
 * constructor in a fixed order. Nothing is cached between calls.
 */
package unnamed;

public final class AvailableRestaurantsListProvider implements javax.inject.Provider {

    public final ScreenDependenciesFactory screenDependenciesProvider;
    public final javax.inject.Provider<ResultFetcher> resultFetcherProvider;
    public final LocationSourceFactory locationSourceProvider;
    public final RestaurantNameResolverFactory restaurantNameResolverProvider;
    /**
     * Despite its name, this holds the factory for RestaurantAvailabilityMapper, which is the
     * fifth constructor argument of the view model.
     */
    public final RestaurantAvailabilityMapperFactory productDetailsProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    public final OffersPreferencesFactory offersPreferencesProvider;
    public final javax.inject.Provider<TimeSource> timeSourceProvider;
    public final ChannelSelectorFactory channelSelectorProvider;

    /**
     * The first parameter is stored in restaurantNameResolverProvider, so the argument order here
     * differs from the field order. Callers must pass the name resolver factory first.
     */
    public AvailableRestaurantsListProvider(
            RestaurantNameResolverFactory restaurantProvider,
            ScreenDependenciesFactory screenDependenciesProvider,
            ResultFetcherFactory resultFetcherProvider,
            LocationSourceFactory locationSourceProvider,
            RestaurantAvailabilityMapperFactory productDetailsProvider,
            AnalyticsModule.TrackerProvider analyticsProvider,
            OffersPreferencesFactory offersPreferencesProvider,
            TimeSourceFactory timeSourceProvider,
            ChannelSelectorFactory channelSelectorProvider) {
        this.restaurantNameResolverProvider = restaurantProvider;
        this.screenDependenciesProvider = screenDependenciesProvider;
        this.resultFetcherProvider = resultFetcherProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.productDetailsProvider = productDetailsProvider;
        this.analyticsProvider = analyticsProvider;
        this.offersPreferencesProvider = offersPreferencesProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.channelSelectorProvider = channelSelectorProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the factories are asked in this order. Results
        // from the typed factories are cast, and a factory that yields another type fails here
        // with ClassCastException.
        return new AvailableRestaurantsListViewModel(
                (RestaurantNameResolver) restaurantNameResolverProvider.get(),
                (ScreenDependencies) screenDependenciesProvider.get(),
                resultFetcherProvider.get(),
                (LocationSource) locationSourceProvider.get(),
                (RestaurantAvailabilityMapper) productDetailsProvider.get(),
                analyticsProvider.get(),
                (OffersPreferences) offersPreferencesProvider.get(),
                timeSourceProvider.get(),
                (ChannelSelector) channelSelectorProvider.get());
    }
}
