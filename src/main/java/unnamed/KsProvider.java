package unnamed;

public final class KsProvider implements Provider6 {
  public final Provider3<DeliveryConfigSource> configSourceProvider;
  public final Provider3<DataSourceMerger> mergerProvider;

  public KsProvider(ComponentGraph.DeliveryConfigSourceProvider configSourceProvider, DataSourceMergerProvider mergerProvider) {
    this.configSourceProvider = configSourceProvider;
    this.mergerProvider = mergerProvider;
  }

  @Override
  public final Object get() {
    DeliveryConfigSource deliveryConfigSource = this.configSourceProvider.get();
    return new DeliveryAddressRepository(deliveryConfigSource, this.mergerProvider.get());
  }
}
