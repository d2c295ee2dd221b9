/*
 * Builds a DependencyPair from an OfferOrderingRepository and a DeliveryConfigSource. Both are
 * pulled from injected providers on every get call, so each call yields a new pair.
 */
package unnamed;

public final class DeviceStateProvider implements javax.inject.Provider {
    public final javax.inject.Provider<OfferOrderingRepository> dataProvider;
    public final javax.inject.Provider<DeliveryConfigSource> keyProvider;

    public DeviceStateProvider(javax.inject.Provider offerOrderingRepositoryProvider, javax.inject.Provider deliveryConfigSourceProvider) {
        this.dataProvider = offerOrderingRepositoryProvider;
        this.keyProvider = deliveryConfigSourceProvider;
    }

    @Override
    public final Object get() {
        // The repository is fetched before the config source; if either provider throws, no pair
        // is built.
        OfferOrderingRepository offerRepository = this.dataProvider.get();
        DeliveryConfigSource siteSettingsHandler = this.keyProvider.get();
        return new DependencyPair(offerRepository, siteSettingsHandler);
    }
}
