/*
 * Inflates the loyalty available-product row layout and wraps it in its view binding. Before
 * binding, it checks four required child views in order: the spend button, the product image, the
 * bonus count text and the title text. The checks stop at the first missing view, and that view's
 * id is used in the failure message.
 */
package unnamed;

import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemProductAvailableBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class LoyaltyItemProductAvailableBinding implements Function2 {
   @Override
   public final Object invoke(Object inflaterArg, Object parentArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      View root = ViewInflater.inflateView(inflater, parent, R.layout.feature_loyalty_item_product_available, parent, false);
      // missingId always holds the id currently being checked, so a null lookup names exactly that
      // view. For example, with the button and image present but tvBonusCount absent, the message
      // names tvBonusCount.
      int missingId = R.id.btSpend;
      Button spendButton = (Button)ViewBindings.findChildViewById(root, R.id.btSpend);
      if (spendButton != null) {
         missingId = R.id.productImage;
         ProductImage productImage = (ProductImage)ViewBindings.findChildViewById(root, R.id.productImage);
         if (productImage != null) {
            missingId = R.id.tvBonusCount;
            TextView bonusCount = (TextView)ViewBindings.findChildViewById(root, R.id.tvBonusCount);
            if (bonusCount != null) {
               missingId = R.id.tvTitle;
               TextView title = (TextView)ViewBindings.findChildViewById(root, R.id.tvTitle);
               if (title != null) {
                  // The root is cast to ConstraintLayout and bound only after all four lookups
                  // succeed.
                  return (FeatureLoyaltyItemProductAvailableBinding)(FeatureLoyaltyItemProductAvailableBinding.bind((ConstraintLayout)root));
               }
            }
         }
      }

      // Reports the first view that could not be found.
      NullPointerFailures.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }
}
