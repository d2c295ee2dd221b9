/*
 * Provider that builds a new DeliveryAddressRepository on every get call, taking a
 * DeliveryConfigSource and a DataSourceMerger from its two providers.
 */
package unnamed;

public final class KsProvider implements javax.inject.Provider {
  public final javax.inject.Provider<DeliveryConfigSource> configSourceProvider;
  public final javax.inject.Provider<DataSourceMerger> mergerProvider;

  public KsProvider(javax.inject.Provider configSourceProvider, DataSourceMergerProvider mergerProvider) {
    this.configSourceProvider = configSourceProvider;
    this.mergerProvider = mergerProvider;
  }

  @Override
  public final Object get() {
    // The config source is fetched before the merger, so the providers are called in that order.
    DeliveryConfigSource deliveryConfigSource = this.configSourceProvider.get();
    return new DeliveryAddressRepository(deliveryConfigSource, this.mergerProvider.get());
  }
}
