package unnamed;

public final class ModelProvider implements Provider6 {
   public final Provider3<OfferOrderingRepository> source;

   public ModelProvider(AppGraph.OfferOrderingRepositoryProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      // A new ContentSource is built on every get call.
      return new ContentSource(source.get());
   }
}
