/*
 * Provider serving two bindings chosen by type, each wrapping the object from the one inner
 * provider.
 */
package unnamed;

public final class ProviderFactory25 implements javax.inject.Provider {
    public final int type;
    public final javax.inject.Provider provider;

    public ProviderFactory25(javax.inject.Provider provider, int i2) {
        this.type = i2;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int type = this.type;
        javax.inject.Provider provider = this.provider;
        switch (type) {
            case 0: {
                // Type 0 needs the inner provider to be a ComponentProviders.ApiProvider and wraps
                // its RemoteApi in a new RemoteDataSource.
                RemoteApi remoteApi = (RemoteApi) ((ComponentProviders.ApiProvider) provider).get();
                return new RemoteDataSource(remoteApi);
            }
            // Any other type wraps the provided OfferOrderingRepository in a new ResourceHolder2
            // on each call.
            default: {
                OfferOrderingRepository offerOrderingRepository = (OfferOrderingRepository) provider.get();
                return new ResourceHolder2(offerOrderingRepository);
            }
        }
    }
}
