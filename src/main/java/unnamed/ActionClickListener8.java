/*
 * Click listener that asks the host fragment's view model to handle a feedback click; the clicked
 * view itself is not used.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.view.View;

public final class ActionClickListener8 implements View.OnClickListener {
   public final OfferCodeFragment2 host;

   public ActionClickListener8(OfferCodeFragment2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      KProperty<Object>[] properties = OfferCodeFragment2.$$delegatedProperties;
      this.host.getViewModel().onFeedbackClicked();
   }
}
