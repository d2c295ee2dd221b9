/*
 * Tells the address map view model that the field "etCode" gained focus; losing focus is ignored
 * and reports nothing.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public final AddressMapFragment owner;

   public FocusChangeListener(AddressMapFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      AddressMapFragment.Companion companion = AddressMapFragment.Companion;
      if(hasFocus) {
         this.owner.getViewModel().onFieldFocused("etCode");
      }

   }
}
