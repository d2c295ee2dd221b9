/*
 * Injection provider that builds a new MoreViewModel from twelve stored providers each time get is
 * called. Each dependency is fetched from its own provider inside get, so scoping is left to those
 * providers. Several providers are stored as concrete factory types, and their results are cast to
 * the constructor's parameter types. Constructor parameters, fields and MoreViewModel arguments
 * are matched by position, not by name.
 */
package unnamed;

import android.app.Application;

public final class MoreViewModelProvider
        implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SettingsStore> settingsProvider;
    public final RepositoryProviderHolder accountProvider;
    public final javax.inject.Provider<Toggle2> dispatcherProvider;
    public final javax.inject.Provider<AnalyticsTracker> storeProvider;
    public final ProviderFactory11 sessionProvider;
    public final javax.inject.Provider<StorageAccessor> cacheProvider;
    public final ProviderPair2 tokenProvider;
    public final javax.inject.Provider<ToggleStatePair> walletProvider;
    public final ConfigHolderProvider orderProvider;
    public final ProviderFactory14 profileProvider;
    public final javax.inject.Provider<ValueResolver> notificationProvider;

    /**
     * Each parameter is stored in the field at the same position; swapping two providers of the
     * same declared type would still compile but hand the wrong dependency to the view model.
     */
    public MoreViewModelProvider(
            dagger.internal.InstanceFactory applicationHolder,
            SessionStateFactory sessionStateFactory,
            RepositoryProviderHolder repositoryProviderHolder,
            javax.inject.Provider toggleProvider,
            javax.inject.Provider analyticsTrackerProvider,
            ProviderFactory11 providerFactory11,
            javax.inject.Provider storageAccessorProvider,
            ProviderPair2 providerPair,
            javax.inject.Provider toggleStatePairProvider,
            ConfigHolderProvider configHolderProvider,
            ProviderFactory14 viewModelClassFactory,
            javax.inject.Provider valueResolverProvider
    ) {
        this.applicationProvider = applicationHolder;
        this.settingsProvider = sessionStateFactory;
        this.accountProvider = repositoryProviderHolder;
        this.dispatcherProvider = toggleProvider;
        this.storeProvider = analyticsTrackerProvider;
        this.sessionProvider = providerFactory11;
        this.cacheProvider = storageAccessorProvider;
        this.tokenProvider = providerPair;
        this.walletProvider = toggleStatePairProvider;
        this.orderProvider = configHolderProvider;
        this.profileProvider = viewModelClassFactory;
        this.notificationProvider = valueResolverProvider;
    }

    @Override
    public final Object get() {
        // Every call asks all twelve providers again, so each get yields a fresh view model.
        Application application = this.applicationProvider.get();
        SettingsStore settingsStore = this.settingsProvider.get();
        // These casts assume each concrete provider returns the listed type; a mismatch throws
        // ClassCastException when the view model is created, not when the providers are wired.
        CartDataSourceHolder repositoryHolder2 = (CartDataSourceHolder) this.accountProvider.get();
        Toggle2 toggle2 = this.dispatcherProvider.get();
        AnalyticsTracker analyticsTracker = this.storeProvider.get();
        LoyaltyUseCase loyaltyUseCase = (LoyaltyUseCase) this.sessionProvider.get();
        StorageAccessor storageAccessor = this.cacheProvider.get();
        SequentialSuspendRunner sequentialSuspendRunner = (SequentialSuspendRunner) this.tokenProvider.get();
        ToggleStatePair toggleState = this.walletProvider.get();
        SettingsHolder settingsHolder = (SettingsHolder) this.orderProvider.get();
        ConfigHolder2 configHolder2 = (ConfigHolder2) this.profileProvider.get();

        // Arguments follow the field order, and the notification provider is resolved inline as
        // the last argument, after all the others.
        return new MoreViewModel(
                application,
                settingsStore,
                repositoryHolder2,
                toggle2,
                analyticsTracker,
                loyaltyUseCase,
                storageAccessor,
                sequentialSuspendRunner,
                toggleState,
                settingsHolder,
                configHolder2,
                this.notificationProvider.get()
        );
    }
}
