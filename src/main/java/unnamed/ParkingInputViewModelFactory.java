/*
 * Injection factory that creates a new ParkingInputViewModel on each get call, taking each of its
 * six dependencies from a stored provider at that moment.
 */
package unnamed;

public final class ParkingInputViewModelFactory implements InstanceFactory {
    public final javax.inject.Provider<BoundDataObserver> boundDataObserverProvider;
    public final javax.inject.Provider<ObservedDataSource> dataSourceProvider;
    public final javax.inject.Provider<DataProvider> dataProvider;
    public final javax.inject.Provider<ProfileSource> profileSourceProvider;
    public final javax.inject.Provider<SettingsStore> settingsStoreProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Concrete provider types are stored under the Provider type of what they produce: UserModule
     * gives the BoundDataObserver and ProviderFactory10 the SettingsStore. The analytics provider
     * arrives as a raw Provider, so its element type is only checked when get runs.
     */
    public ParkingInputViewModelFactory(UserModule userModule, DataSourceProvider2 dataSourceProvider2, DataProviderSource dataProviderSource, ProfileSourceProvider profileSourceProvider, ProviderFactory10 providerFactory10, javax.inject.Provider analyticsTrackerProvider) {
        this.boundDataObserverProvider = userModule;
        this.dataSourceProvider = dataSourceProvider2;
        this.dataProvider = dataProviderSource;
        this.profileSourceProvider = profileSourceProvider;
        this.settingsStoreProvider = providerFactory10;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in this order: observer, data source, data provider, profile
        // source, settings store, analytics tracker, matching the view model constructor.
        return new ParkingInputViewModel(this.boundDataObserverProvider.get(), this.dataSourceProvider.get(), this.dataProvider.get(), this.profileSourceProvider.get(), this.settingsStoreProvider.get(), this.analyticsTrackerProvider.get());
    }
}
