/*
 * Provider that builds a new MonopolyStickerUseCase on each get() from the ConfigStore supplied by
 * the wrapped provider.
 */
package unnamed;

public final class ApplicationStoreProvider implements javax.inject.Provider {
  public final DependencyFactory<ConfigStore> configStoreProvider;

  public ApplicationStoreProvider(javax.inject.Provider configStoreProvider) {
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public final Object get() {
    ConfigStore configStore = this.configStoreProvider.get();
    return new MonopolyStickerUseCase(configStore);
  }
}
