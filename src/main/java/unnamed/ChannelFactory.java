/*
 * Creates a new ChannelRepository on each get() call from a channel data source and an analytics
 * tracker. Both are read from the providers stored at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ChannelFactory implements ProviderFactory {
    public final Provider<ChannelDataSource> dataSourceProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    public ChannelFactory(ChannelDataSourceProvider channelDataSourceProvider, AppComponent.FeatureComponent featureComponent) {
        this.dataSourceProvider = channelDataSourceProvider;
        this.analyticsProvider = featureComponent;
    }

    @Override
    public final Object get() {
        return new ChannelRepository(this.dataSourceProvider.get(), this.analyticsProvider.get());
    }
}
