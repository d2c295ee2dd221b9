/*
 * Provider that, on each get, wraps the repository currently supplied by its source in a new
 * ContentSource.
 */
package unnamed;

public final class ModelProvider implements javax.inject.Provider {
   public final javax.inject.Provider<OfferOrderingRepository> source;

   public ModelProvider(AppGraph.OfferOrderingRepositoryProvider source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      return new ContentSource(source.get());
   }
}
