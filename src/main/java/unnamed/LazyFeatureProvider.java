/*
 * A supplier that resolves the DependencyGraph feature from an SDK session once and caches it in a
 * LazyFeature. On the first get it checks that the session has a provider registered for
 * DependencyGraph. It then either lets the session create the graph or, when a resolution is
 * already in progress, resolves the graph through the provider and tracks its key in the pending
 * set to detect cycles. When no provider is registered, it logs and returns null without caching,
 * so a later call tries again.
 */
package unnamed;

public final class LazyFeatureProvider implements FeatureSupplier {
   /**
    * Null until the first successful get; a get that fails leaves it null.
    */
   public LazyFeature cachedFeature;
   public final SdkRepository registry;
   public final SdkDependencies options;
   public final EmptyHolder6 provider;

   public LazyFeatureProvider(SdkRepository registry, SdkDependencies options, EmptyHolder6 provider) {
      this.registry = registry;
      this.options = options;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      if (this.cachedFeature == null) {
         // registry must be a ComponentContextWrapper, or this cast throws ClassCastException.
         ComponentContextWrapper wrapper = (ComponentContextWrapper)this.registry;
         if ((FeatureSupplier)wrapper.session.providers.get(DependencyGraph.class) == null) {
            CoroutineErrors.log(DebugUtils.concatClassName(DependencyGraph.class, "Failed to get feature with key = "));
            return null;
         }

         SdkSession session = wrapper.session;
         ResolutionState resolutionState = session.resolutionState;
         Object feature;
         if (resolutionState == null) {
            feature = session.create(DependencyGraph.class);
         } else {
            // add returns false when DependencyGraph is already pending, which means the graph is
            // being requested during its own resolution; the key is recorded as cycleKey and a
            // CircularDependencyException is thrown.
            if (!resolutionState.pending.add(DependencyGraph.class)) {
               resolutionState.cycleKey = DependencyGraph.class;
               throw new CircularDependencyException(resolutionState);
            }

            FeatureSupplier supplier = (FeatureSupplier)session.providers.get(DependencyGraph.class);
            if (supplier == null) {
               CoroutineErrors.log(DebugUtils.concatClassName(DependencyGraph.class, "Failed to get feature with key = "));
               return null;
            }

            feature = supplier.get();
            // Removing the key after a successful get lets a later, separate resolution of the
            // graph pass the cycle check.
            session.resolutionState.pending.remove(DependencyGraph.class);
         }

         DependencyGraph graph = (DependencyGraph)feature;
         this.cachedFeature = new LazyFeature(graph);
      }

      return this.cachedFeature;
   }
}
