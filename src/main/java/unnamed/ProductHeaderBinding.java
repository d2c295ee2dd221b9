/*
 * View binding for the product header layout. inflate inflates the layout without attaching it,
 * then looks up the image, name, settings and weight/energy views in that order. The first view it
 * cannot find stops the search, and that view's resource name goes into the error message.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class ProductHeaderBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ProductImage productImage;
   public final TextView productName;
   public final TextView settings;
   public final TextView weightAndEnergy;

   public ProductHeaderBinding(ConstraintLayout rootView, ProductImage productImage, TextView productName, TextView settings, TextView weightAndEnergy) {
      this.rootView = rootView;
      this.productImage = productImage;
      this.productName = productName;
      this.settings = settings;
      this.weightAndEnergy = weightAndEnergy;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }

   public static ProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false: the parent only supplies layout params, and the caller must add the
      // view itself.
      View view = inflater.inflate(R.layout.feature_ordering_product_item_header, parent, false);
      // missingId always holds the id being checked, so after a failed lookup it names the view
      // that was absent.
      int missingId = R.id.productImage;
      ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(view, R.id.productImage);
      if (productImage != null) {
         missingId = R.id.tvProductName;
         TextView productName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProductName);
         if (productName != null) {
            missingId = R.id.tvSettings;
            TextView settings = (TextView) ViewBindings.findChildViewById(view, R.id.tvSettings);
            if (settings != null) {
               missingId = R.id.tvWeightAndEnergy;
               TextView weightAndEnergy = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeightAndEnergy);
               if (weightAndEnergy != null) {
                  // The root is cast to ConstraintLayout, so the layout's root element must be
                  // one.
                  return new ProductHeaderBinding((ConstraintLayout) view, productImage, productName, settings, weightAndEnergy);
               }
            }
         }
      }

      // Reached only after a lookup returned null; if report returns, the caller gets null.
      NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
