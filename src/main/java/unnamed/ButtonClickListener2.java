/*
 * Forwards any click to the checkout helper's view model as onButtonClicked, without looking at
 * which view was clicked.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
   public final CheckoutFragmentHelpers owner;

   public ButtonClickListener2(CheckoutFragmentHelpers owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      CheckoutFragmentHelpers.CheckoutCallbacks companion = CheckoutFragmentHelpers.Companion;
      this.owner.getViewModel().onButtonClicked();
   }
}
