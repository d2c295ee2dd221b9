/*
 * Dagger factory that builds a new ProductLiveDataCombiner on every get. It asks for the
 * CartHolder first and the LiveDataSource second. Both providers are queried again on each call,
 * so whether instances are shared depends on those providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServicePairProvider implements Factory {
    public final Provider<CartHolder> firstProvider;
    public final Provider<LiveDataSource> secondProvider;

    public ServicePairProvider(ProviderSource providerSource, AppComponents.LiveDataSourceProvider liveDataSourceProvider) {
        this.firstProvider = providerSource;
        this.secondProvider = liveDataSourceProvider;
    }

    @Override
    public final Object get() {
        CartHolder cartHolder = this.firstProvider.get();
        LiveDataSource liveDataSource = this.secondProvider.get();
        return new ProductLiveDataCombiner(cartHolder, liveDataSource);
    }
}
