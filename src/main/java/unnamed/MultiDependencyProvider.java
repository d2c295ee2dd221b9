/*
 * Provider factory with one constructor per product, each fixing kind and assigning three
 * dependencies. get switches on kind: 0 builds a FeatureViewModel, 1 a SubscriptionRepositoryImpl,
 * and any other value an HttpClientProvider. The fields are typed loosely, so get casts each back
 * to the type its constructor took. Every get call asks the dependencies again and builds a new
 * object.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public final class MultiDependencyProvider implements ProviderFactory {


    /**
     * Set only by the constructors, to 0, 1 or 2; 2 reaches the default branch of get.
     */
    public final int kind;

    public final BaseProvider secondDependency;
    public final InstanceProvider firstDependency;


    public final BaseProvider thirdDependency;

    @Override
    public final Object get() {
        switch (this.kind) {
            // Reached by kind 2; the casts match the HttpLoggingInterceptorProvider constructor's
            // parameters.
            default: {
                return new HttpClientProvider((HttpLoggingInterceptor) ((HttpLoggingInterceptorProvider) this.secondDependency).get(), (RequestInterceptor) this.firstDependency.get(), (NetworkSettings) ((NonNullSupplier) this.thirdDependency).get());
            }
            case 1: {
                // Dependencies are fetched in the order remote source, user preferences, app
                // settings, and only the remote source's API is passed on.
                final RemoteSource remoteSource = (RemoteSource) ((AppComponent.RemoteSourceProvider) this.secondDependency).get();
                final UserPreferences userPreferences = (UserPreferences) ((AppComponent.UserPreferencesProvider) this.thirdDependency).get();
                final AppSettings appSettings = (AppSettings) this.firstDependency.get();
                return new SubscriptionRepositoryImpl(remoteSource.getApi(), appSettings, userPreferences);
            }
            case 0: {
                // Kind 0: the first, second and third dependencies feed the view model's three
                // parameters in that order.
                return new FeatureViewModel((FeatureDependencies) this.firstDependency.get(), (OrderingSourceHolder) ((InstanceProvider) this.secondDependency).get(), (AnalyticsTracker) ((InstanceProvider) this.thirdDependency).get());
            }
        }
    }

    public MultiDependencyProvider(final FeatureComponent.DependenciesProvider firstDependency, final OrderingSourceHolderProvider secondDependency, final FeatureComponent.AnalyticsProvider thirdDependency) {
        this.kind = 0;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    public MultiDependencyProvider(final HttpLoggingInterceptorProvider httpLoggingInterceptorProvider, final InstanceProvider firstDependency, final NonNullSupplier nonNullSupplier) {
        this.kind = 2;
        this.secondDependency = httpLoggingInterceptorProvider;
        this.firstDependency = firstDependency;
        this.thirdDependency = nonNullSupplier;
    }

    /**
     * The same three fields hold different providers per constructor, so get must cast by kind and
     * not by field.
     */
    public MultiDependencyProvider(final RepositoryModule module, final AppComponent.RemoteSourceProvider secondDependency, final AppComponent.UserPreferencesProvider thirdDependency, final AppComponent.AppSettingsProvider firstDependency) {
        this.kind = 1;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.firstDependency = firstDependency;
    }
}
