package unnamed;

/**
 * Builds a ScreenViewModel from five injected providers.
 */
public final class DependencyFactory2 implements Provider6 {

    public final Provider3<ScreenDependencies> screenDependencies;

    public final Provider3<ConditionsLinkProvider> conditionsLinkProvider;

    public final Provider3<ScreenRepository> screenRepository;

    public final Provider3<AnalyticsTracker> analyticsTracker;

    public final Provider3<ContentHolder2> contentHolder;

    public DependencyFactory2(ScreenDependenciesProvider provider, ConditionsLinkProviderFactory provider2, ScreenRepositoryProvider provider3, AnalyticsProviders.TrackerProvider provider4, ContentHolderProvider provider5) {
        this.screenDependencies = provider;
        this.conditionsLinkProvider = provider2;
        this.screenRepository = provider3;
        this.analyticsTracker = provider4;
        this.contentHolder = provider5;
    }

    @Override
    public final Object get() {
        // Every get asks each provider again and builds a new ScreenViewModel, passing the values
        // in constructor order.
        return new ScreenViewModel(this.screenDependencies.get(), this.conditionsLinkProvider.get(), this.screenRepository.get(), this.analyticsTracker.get(), this.contentHolder.get());
    }
}
