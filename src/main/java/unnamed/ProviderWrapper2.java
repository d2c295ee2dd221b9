/*
 * Provider that fetches a ConfigStore from the inner provider on each get and returns it inside a
 * new ConfigStoreWrapper, so every call yields a fresh wrapper.
 */
package unnamed;

public final class ProviderWrapper2 implements javax.inject.Provider {
   public final javax.inject.Provider<ConfigStore> configStoreProvider;

   public ProviderWrapper2(AppComponent.ConfigStoreProvider configStoreProvider) {
      this.configStoreProvider = configStoreProvider;
   }

   @Override
   public final Object get() {
      ConfigStore configStore = this.configStoreProvider.get();
      return new ConfigStoreWrapper(configStore);
   }
}
