package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

/**
 * Gives the binding's root view equal left and right margins.
 */
public final class HorizontalMarginApplier implements Function1 {
   public final int horizontalMargin;

   public HorizontalMarginApplier(int horizontalMargin) {
      this.horizontalMargin = horizontalMargin;
   }

   @Override
   public final Object invoke(Object value) {
      ItemBinding2 binding = (ItemBinding2) value;
      OffersSectionsFragment.Companion companion = OffersSectionsFragment.Companion;
      binding.getClass();
      ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
      layoutParams.getClass();
      // The root must already carry MarginLayoutParams. Other parameter types throw
      // ClassCastException, and null parameters throw NullPointerException.
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      int margin = this.horizontalMargin;
      marginParams.rightMargin = marginParams.leftMargin = margin;
      return UnitValue.instance;
   }
}
