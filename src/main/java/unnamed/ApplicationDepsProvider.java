/*
 * Creates a SubscriptionQrViewModel on demand from nine injected dependencies. The constructor
 * stores each factory, passed in by its concrete class, in a provider-typed field. get then asks
 * every one of them for a value in constructor-argument order, casts the results that are not
 * already typed to what the view model expects, and passes all nine in that order.
 */
package unnamed;

import android.app.Application;

public final class ApplicationDepsProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final ProviderFactory15 sourceHolderFactory;
    public final TransactionServiceFactory transactionServiceFactory;
    public final ViewModelProviderFactory viewModelProviderFactory;
    public final javax.inject.Provider<BoundDataTransformer> boundDataTransformerProvider;
    public final SubscriptionSourceFactory subscriptionSourceFactory;
    public final javax.inject.Provider<ViewBinder4> viewBinderProvider;
    public final javax.inject.Provider<ConditionsLinkProvider> conditionsLinkProvider;

    /**
     * The application arrives as a Dagger InstanceFactory, which hands back the instance it was
     * built with rather than creating a new one.
     */
    public ApplicationDepsProvider(dagger.internal.InstanceFactory application, AppComponent.AnalyticsTrackerProvider analyticsTracker, ProviderFactory15 sourceHolder, TransactionServiceFactory transactionService, ViewModelProviderFactory viewModelProvider, BoundDataTransformerFactory boundDataTransformer, SubscriptionSourceFactory subscriptionSource, ViewBinderFactory viewBinder, ConditionsLinkProviderFactory conditionsLink) {
        this.applicationProvider = application;
        this.analyticsTrackerProvider = analyticsTracker;
        this.sourceHolderFactory = sourceHolder;
        this.transactionServiceFactory = transactionService;
        this.viewModelProviderFactory = viewModelProvider;
        this.boundDataTransformerProvider = boundDataTransformer;
        this.subscriptionSourceFactory = subscriptionSource;
        this.viewBinderProvider = viewBinder;
        this.conditionsLinkProvider = conditionsLink;
    }

    @Override
    public final Object get() {
        Application app = this.applicationProvider.get();
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        // The four fields held by their concrete factory type yield values that must be cast here,
        // so a type mismatch surfaces as ClassCastException on this call rather than at
        // construction.
        SourceHolder5 sourceHolder = (SourceHolder5)this.sourceHolderFactory.get();
        CachedFactory cachedFactory = (CachedFactory)this.transactionServiceFactory.get();
        OffersRepository3 offersRepository = (OffersRepository3)this.viewModelProviderFactory.get();
        BoundDataTransformer boundDataTransformer = this.boundDataTransformerProvider.get();
        SubscriptionSource subscriptionSource = (SubscriptionSource)this.subscriptionSourceFactory.get();
        ViewBinder4 viewBinder = this.viewBinderProvider.get();
        ConditionsLinkProvider conditionsLink = this.conditionsLinkProvider.get();
        // A new view model is built on every call; this provider keeps no instance of its own.
        SubscriptionQrViewModel viewModel = new SubscriptionQrViewModel(app, analyticsTracker, sourceHolder, cachedFactory, offersRepository, boundDataTransformer, subscriptionSource, viewBinder, conditionsLink);
        return viewModel;
    }
}
