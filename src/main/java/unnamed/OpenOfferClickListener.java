/*
 * Click listener that sets the fragment's view model selectionType to PrizeType.OFFER.
 */
package unnamed;

import android.view.View;

public final class OpenOfferClickListener implements View.OnClickListener {
   public final PrizeStickerFoodFragment fragment;

   public OpenOfferClickListener(PrizeStickerFoodFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The view model is fetched on every click instead of being captured at construction.
      PrizeStickerFoodViewModel viewModel = this.fragment.getViewModel();
      PrizeType prizeType = PrizeType.OFFER;
      viewModel.selectionType.setValue(prizeType);
   }
}
