/*
 * Builds a new DeliveryAddressesLoader on each get from the data source, repository and order
 * store that its three providers supply.
 */
package unnamed;

public final class DeliveryAddressesLoaderFactory implements InstanceFactory {
    public final AddressesDataSourceFactory addressesDataSourceProvider;
    public final AddressRepositoryFactory addressesRepositoryProvider;
    public final OrderModule orderStoreProvider;

    public DeliveryAddressesLoaderFactory(AddressesDataSourceFactory addressesDataSourceFactory, AddressRepositoryFactory addressRepositoryFactory, OrderModule orderModule) {
        this.addressesDataSourceProvider = addressesDataSourceFactory;
        this.addressesRepositoryProvider = addressRepositoryFactory;
        this.orderStoreProvider = orderModule;
    }

    @Override
    public final Object get() {
        // Every get asks each provider again. A dependency is shared between loaders only if its
        // provider returns the same instance.
        return new DeliveryAddressesLoader((AddressesDataSource) this.addressesDataSourceProvider.get(), (AddressRepository) this.addressesRepositoryProvider.get(), (OrderStore) this.orderStoreProvider.get());
    }
}
