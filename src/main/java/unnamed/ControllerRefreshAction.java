/*
 * Asks the prize street card fragment's navigator to refresh when invoked, and returns Unit so it
 * can serve as a no-argument Kotlin callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ControllerRefreshAction implements Function0 {
   public final PrizeStreetCardFragment owner;

   public ControllerRefreshAction(PrizeStreetCardFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      PrizeStreetCardFragment.Companion companion = PrizeStreetCardFragment.Companion;
      this.owner.getNavigator().refresh();
      return Unit.INSTANCE;
   }
}
