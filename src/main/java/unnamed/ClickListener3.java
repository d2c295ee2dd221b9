/*
 * Click listener that uses its tag to choose the action: a nonzero tag selects DELIVERY on the
 * prize-sticker view model, and tag 0 runs a ClickAction target.
 */
package unnamed;

import android.view.View;

public final class ClickListener3 implements View.OnClickListener {
   public final int tag;
   public final Object target;

   public ClickListener3(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int tag = this.tag;
      // The target is cast according to tag, so it must be a PrizeStickerFoodFragment for nonzero
      // tags and a ClickAction for tag 0.
      if (tag != 0) {
         FoodStickerViewModel viewModel = ((PrizeStickerFoodFragment)this.target).getViewModel();
         OfferType offerType = OfferType.DELIVERY;
         viewModel.selectionType.setValue(offerType);
      } else {
         ((ClickAction)this.target).invoke();
      }

   }
}
