package unnamed;

import dagger.internal.Provider;

public final class StickerChangeUseCaseProvider implements InstanceFactory {
   public final Provider<ConfigStore> configStoreProvider;
   public final ComponentGraph.SuspendSourceProvider suspendSourceProvider;
   public final ComponentGraph.ValueTransformProvider valueTransformProvider;

   public StickerChangeUseCaseProvider(ComponentGraph.ConfigStoreProvider configStoreProvider, ComponentGraph.SuspendSourceProvider suspendSourceProvider, ComponentGraph.ValueTransformProvider valueTransformProvider) {
      this.configStoreProvider = configStoreProvider;
      this.suspendSourceProvider = suspendSourceProvider;
      this.valueTransformProvider = valueTransformProvider;
   }

   @Override
   public final Object get() {
      // Each get pulls fresh values from all three providers and builds a new
      // StickerChangeUseCase. The casts throw ClassCastException if a provider yields another
      // type.
      ConfigStore configStore = configStoreProvider.get();
      SuspendSource suspendSource = (SuspendSource) suspendSourceProvider.get();
      ValueTransform valueTransform = (ValueTransform) valueTransformProvider.get();
      return new StickerChangeUseCase(configStore, suspendSource, valueTransform);
   }
}
