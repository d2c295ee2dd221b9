package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class ChainedResolver implements Function1 {
   public final ResolverHost accessor;
   public final Function1 fallback;
   public final Function1 primary;
   public final ObservableState enabledFlow;

   public ChainedResolver(ResolverHost accessor, Function1 fallback, Function1 primary, ObservableState enabledFlow) {
      this.accessor = accessor;
      this.fallback = fallback;
      this.primary = primary;
      this.enabledFlow = enabledFlow;
   }

   @Override
   public final Object invoke(Object value) {
      TransitionModel.Segment segment = (ContentTransitionScope) value;
      // The target state must be a BackStackEntry whose destination is a HostDestination, or the
      // cast fails.
      Destination destination = ((BackStackEntry) segment.getTargetState()).destination;
      destination.getClass();
      ResolverHost.HostDestination hostDestination = (ResolverHost.HostDestination) destination;
      // When both flags are false, primary supplies the transition and no destination factories
      // are consulted.
      if (!(Boolean) ((StateHolder) this.accessor.stateRef).getValue() && !(Boolean) this.enabledFlow.getValue()) {
         int version = Destination.version;
         // the ancestors are walked without being used
         for (Iterator iterator = Destination.Companion.ancestors(hostDestination).iterator(); iterator.hasNext();) {
            Destination ancestor = (Destination) iterator.next();
         }
         return (TransitionSpec) this.primary.invoke(segment);
      }
      int version = Destination.version;
      // first transition supplied by the destination or one of its ancestors
      Iterator iterator = Destination.Companion.ancestors(hostDestination).iterator();
      TransitionSpec spec;
      // Stops at the first non-null spec. Ancestors that are not hosts, or that have a null
      // factory, are skipped.
      do {
         boolean hasNext = iterator.hasNext();
         spec = null;
         if (!hasNext) {
            break;
         }
         Destination ancestor = (Destination) iterator.next();
         if (ancestor instanceof ResolverHost.HostDestination) {
            Function1 factory = ((ResolverHost.HostDestination) ancestor).transitionFactory;
            if (factory != null) {
               spec = (TransitionSpec) factory.invoke(segment);
            }
         }
      } while (spec == null);
      // fallback runs only when no ancestor yields a spec, including when there are no ancestors
      // at all.
      if (spec == null) {
         return (TransitionSpec) this.fallback.invoke(segment);
      }
      return spec;
   }
}
