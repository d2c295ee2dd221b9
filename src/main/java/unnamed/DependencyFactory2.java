/*
 * Injection provider that builds a ScreenViewModel from five other providers. The providers are
 * stored as given and queried only inside get, so each call builds a new view model from whatever
 * those providers return at that moment.
 */
package unnamed;

public final class DependencyFactory2 implements javax.inject.Provider {

    public final javax.inject.Provider<ScreenDependencies> screenDependencies;

    public final javax.inject.Provider<ConditionsLinkProvider> conditionsLinkProvider;

    public final javax.inject.Provider<ScreenRepository> screenRepository;

    public final javax.inject.Provider<AnalyticsTracker> analyticsTracker;

    public final javax.inject.Provider<ContentHolder2> contentHolder;

    /**
     * Each argument goes into the field at the matching position and is passed to the
     * ScreenViewModel constructor in that same order, so reordering one side alone breaks the
     * wiring.
     */
    public DependencyFactory2(ScreenDependenciesProvider provider, ConditionsLinkProviderFactory provider2, ScreenRepositoryProvider provider3, AnalyticsProviders.TrackerProvider provider4, ContentHolderProvider provider5) {
        this.screenDependencies = provider;
        this.conditionsLinkProvider = provider2;
        this.screenRepository = provider3;
        this.analyticsTracker = provider4;
        this.contentHolder = provider5;
    }

    @Override
    public final Object get() {
        return new ScreenViewModel(this.screenDependencies.get(), this.conditionsLinkProvider.get(), this.screenRepository.get(), this.analyticsTracker.get(), this.contentHolder.get());
    }
}
