/*
 * A provider that builds a new ResultPublisher on every get, using an address store and a config
 * source taken from its providers in that order.
 */
package unnamed;

public final class PairProvider3 implements javax.inject.Provider {
    public final javax.inject.Provider<AddressStore> addressStoreProvider;
    public final javax.inject.Provider<ConfigSource> configSourceProvider;

    public PairProvider3(AddressStoreFactory addressStoreFactory, javax.inject.Provider configSourceProvider) {
        this.addressStoreProvider = addressStoreFactory;
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public final Object get() {
        // The address store factory serves directly as the store provider, so each get receives
        // whatever that factory supplies.
        AddressStore addressStore = this.addressStoreProvider.get();
        ConfigSource configSource = this.configSourceProvider.get();
        return new ResultPublisher(addressStore, configSource);
    }
}
