/*
 * Provider that builds a new ProfileComposeViewModel on each get call. It pulls one instance from
 * each of its six providers and casts the untyped ones to ConfigSource, ProfileSource and
 * DataRepository. It then passes them in the view model's constructor order: config, analytics
 * tracker, toggle pair, profile, data repository, cart holder.
 */
package unnamed;

import javax.inject.Provider;

public final class FactoryProvider2 implements Provider4 {
    public final DataProvider dataProvider;

    public final ConfigProvider3 configProvider;

    public final Provider<AnalyticsTracker> basketProvider;

    public final DataSourceProvider2 profileProvider;

    public final Provider<CartHolder> sessionProvider;

    public final Provider<ToggleStatePair> userProvider;

    /**
     * The component and source arguments are stored in javax.inject.Provider fields, so each must
     * implement Provider for the matching type.
     */
    public FactoryProvider2(ConfigProvider3 configProvider, AppComponents.FeatureComponent basketProvider, AppComponents.WpProvider userProvider, DataSourceProvider2 profileProvider, DataProvider dataProvider, ProviderSource sessionProvider) {
        this.configProvider = configProvider;
        this.basketProvider = basketProvider;
        this.userProvider = userProvider;
        this.profileProvider = profileProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here; whether the dependencies are shared or fresh depends on the
        // providers themselves.
        ConfigProvider3 configProvider = this.configProvider;
        ConfigSource configSource = (ConfigSource) configProvider.get();
        AnalyticsTracker analyticsTracker = this.basketProvider.get();
        ToggleStatePair toggleStatePair = this.userProvider.get();
        DataSourceProvider2 dataSourceProvider2 = this.profileProvider;
        ProfileSource profileSource = (ProfileSource) dataSourceProvider2.get();
        DataProvider dataProvider = this.dataProvider;
        DataRepository dataRepository = (DataRepository) dataProvider.get();
        Provider<CartHolder> providerSource = this.sessionProvider;
        CartHolder cartHolder = providerSource.get();
        return new ProfileComposeViewModel(configSource, analyticsTracker, toggleStatePair, profileSource, dataRepository, cartHolder);
    }
}
