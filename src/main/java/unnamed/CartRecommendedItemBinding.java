/*
 * Binds the recommended-item cart layout. inflate builds the view tree and looks up each required
 * child by ID, and the constructor keeps the root, add button, product image, large price text and
 * title for callers. Lookups run in a fixed order and stop at the first missing view, whose
 * resource name goes into the failure message.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class CartRecommendedItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView addYellowButton;
   @NonNull
   public final ProductImage productImage;
   @NonNull
   public final TextView priceLarge;
   @NonNull
   public final TextView title;

   public CartRecommendedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addYellowButton,
         @NonNull ProductImage productImage, @NonNull TextView priceLarge, @NonNull TextView title) {
      this.rootView = rootView;
      this.addYellowButton = addYellowButton;
      this.productImage = productImage;
      this.priceLarge = priceLarge;
      this.title = title;
   }

   @Nullable
   public static CartRecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent) {
      // Inflated with attachToRoot false, so the caller decides where the root is added; the root
      // is later cast to ConstraintLayout.
      View root = inflater.inflate(R.layout.feature_cart_recommended_item, parent, false);
      // id is set before every lookup so that, after a break, it names the view that was not
      // found.
      int id;
      missingId: {
         id = R.id.btAddYellow;
         ImageView addYellowButton = (ImageView) ViewBindings.findChildViewById(root, R.id.btAddYellow);
         if (addYellowButton == null) {
            break missingId;
         }

         id = R.id.productImage;
         ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(root, R.id.productImage);
         if (productImage == null) {
            break missingId;
         }

         id = R.id.titleSpace;
         // titleSpace must exist for the layout to bind, but it is only checked and not stored in
         // the binding.
         Space titleSpace = (Space) ViewBindings.findChildViewById(root, R.id.titleSpace);
         if (titleSpace == null) {
            break missingId;
         }

         id = R.id.tvPriceLarge;
         TextView priceLarge = (TextView) ViewBindings.findChildViewById(root, R.id.tvPriceLarge);
         if (priceLarge == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
         if (title == null) {
            break missingId;
         }

         // Reached only when all five lookups succeed.
         return new CartRecommendedItemBinding((ConstraintLayout) root, addYellowButton,
               productImage, priceLarge, title);
      }
      // Reports the first required view that was not found in the inflated layout
      String missingId = root.getResources().getResourceName(id);
      ThrowHelper.fail("Missing required view with ID: ".concat(missingId));
      // null is reached only if ThrowHelper.fail returns instead of throwing.
      return null;
   }

   @NonNull
   @Override
   public View getRoot() {
      return rootView;
   }
}
