/*
 * Creates a new FlowState on each get() from the delivery config source returned by the repository
 * provider.
 */
package unnamed;

public final class FlowStateProvider implements ValueFactory {
   public final TypedValueProvider<DeliveryConfigSource> repository;

   public FlowStateProvider(AppComponent.DeliveryConfigSourceProvider repository) {
      this.repository = repository;
   }

   @Override
   public final Object get() {
      DeliveryConfigSource var1 = this.repository.get();
      return new FlowState(var1);

   }
}
