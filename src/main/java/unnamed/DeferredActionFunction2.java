/*
 * Deferred action whose behavior is picked by caseId at construction. Case 0 flattens a registry's
 * list suppliers, case 1 builds a ServiceLocator for a MainActivity, and any other id sets a
 * ValueHolder to true. Each case casts target to its own type, so caseId and target must match or
 * invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import com.apegroup.mcdonaldsrussia.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DeferredActionFunction2 implements Function0 {
   public final int caseId;
   public final Object target;

   public DeferredActionFunction2(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 0:
         // Resolves the pending list suppliers once and then clears them.
         ConverterRegistry registry = (ConverterRegistry)this.target;
         List pending = registry.lazyAnnotations;
         ArrayList collected = new ArrayList();
         int count = pending.size();

         // Each supplier returns a list, and its elements are appended in supplier order. For
         // example, two suppliers returning [a] and [b, c] give [a, b, c].
         for(int index = 0; index < count; ++index) {
            CollectionsHelper.addAll((Iterable)(List)((Function0)pending.get(index)).invoke(), collected);
         }

         registry.lazyAnnotations = ListSpreader2.INSTANCE;
         return collected;
      case 1:
         MainActivity activity = (MainActivity)this.target;
         // requireNonNull makes a missing fragment manager fail here with NullPointerException,
         // before the locator is built.
         return new ServiceLocator(activity, new GoogleMessagingProvider(), Objects.requireNonNull(activity.getSupportFragmentManager()), activity.serviceDependencies, new DispatchLambda(activity, 2));
      default:
         ((ValueHolder)this.target).setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
