/*
 * Inflates the cart place item layout and binds its five child views into a CartItemPlaceBinding.
 * The views are looked up one after another, and the chain stops at the first one that is absent.
 * missingId always holds the ID currently being looked up, so an absent view is named in the
 * error. When every lookup succeeds, the inflated root is returned as the binding's
 * ConstraintLayout.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CartItemPlaceViewFactory implements Function2 {
   @Override
   public final Object invoke(Object inflaterArg, Object parentArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      View root = LayoutInflaterHelper.inflateView(inflater, parent, com.apegroup.mcdonaldsrussia.R.layout.feature_cart_item_place, parent, false);
      // missingId is set before each lookup, so when a lookup returns null it still names that
      // view.
      int missingId = com.apegroup.mcdonaldsrussia.R.id.ivArrow;
      ImageView ivArrow = (ImageView)ViewFinder.findChildView(root, com.apegroup.mcdonaldsrussia.R.id.ivArrow);
      if(ivArrow != null) {
         missingId = com.apegroup.mcdonaldsrussia.R.id.tvAddress;
         TextView tvAddress = (TextView)ViewFinder.findChildView(root, com.apegroup.mcdonaldsrussia.R.id.tvAddress);
         if(tvAddress != null) {
            missingId = com.apegroup.mcdonaldsrussia.R.id.tvCity;
            TextView tvCity = (TextView)ViewFinder.findChildView(root, com.apegroup.mcdonaldsrussia.R.id.tvCity);
            if(tvCity != null) {
               missingId = com.apegroup.mcdonaldsrussia.R.id.tvDistance;
               TextView tvDistance = (TextView)ViewFinder.findChildView(root, com.apegroup.mcdonaldsrussia.R.id.tvDistance);
               if(tvDistance != null) {
                  missingId = com.apegroup.mcdonaldsrussia.R.id.tvTitleAddress;
                  TextView tvTitleAddress = (TextView)ViewFinder.findChildView(root, com.apegroup.mcdonaldsrussia.R.id.tvTitleAddress);
                  if(tvTitleAddress != null) {
                     // The root is cast to ConstraintLayout, so the layout's root element must be
                     // one.
                     return new CartItemPlaceBinding((ConstraintLayout)root, ivArrow, tvAddress, tvCity, tvDistance, tvTitleAddress);
                  }
               }
            }
         }
      }

      // Reached only after a null lookup. For example, if ivArrow and tvAddress are found but
      // tvCity is not, missingId is tvCity and its resource name ends the message.
      CoroutineErrors.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }
}
