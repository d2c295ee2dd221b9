/*
 * Observer that stores each emitted value as the offerIdCartId of an OrderingOfferCardViewModel;
 * values must be OfferIdCartId or null.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LiveDataObserver2 implements Observer {
   public final OrderingOfferCardViewModel fragment;

   public LiveDataObserver2(OrderingOfferCardViewModel fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      this.fragment.offerIdCartId = (OfferIdCartId)value;
   }
}
