/*
 * Factory that creates a new StickerChangeUseCase on each get from a config store, a suspend
 * source and a value transform, each taken from its own provider.
 */
package unnamed;

import dagger.internal.Provider;

public final class StickerChangeUseCaseProvider implements InstanceFactory {
   public final Provider<ConfigStore> configStoreProvider;
   public final javax.inject.Provider suspendSourceProvider;
   public final javax.inject.Provider valueTransformProvider;

   public StickerChangeUseCaseProvider(javax.inject.Provider configStoreProvider, javax.inject.Provider suspendSourceProvider, javax.inject.Provider valueTransformProvider) {
      // The first provider is cast to the dagger Provider type at construction, so a provider of
      // any other kind fails here rather than in get.
      this.configStoreProvider = (Provider<ConfigStore>) configStoreProvider;
      this.suspendSourceProvider = suspendSourceProvider;
      this.valueTransformProvider = valueTransformProvider;
   }

   @Override
   public final Object get() {
      ConfigStore configStore = configStoreProvider.get();
      // The other two providers are untyped, so a wrong type only shows up as a ClassCastException
      // when get runs.
      SuspendSource suspendSource = (SuspendSource) suspendSourceProvider.get();
      ValueTransform valueTransform = (ValueTransform) valueTransformProvider.get();
      return new StickerChangeUseCase(configStore, suspendSource, valueTransform);
   }
}
