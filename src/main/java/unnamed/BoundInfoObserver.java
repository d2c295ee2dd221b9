/*
 * Casts each value it observes to LoyaltyOfferViewModel.BoundInfo and does nothing further with
 * it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class BoundInfoObserver implements Observer {
   @Override
   public final void onChanged(Object value) {
      LoyaltyOfferViewModel.BoundInfo info = (LoyaltyOfferViewModel.BoundInfo) value;
   }
}
