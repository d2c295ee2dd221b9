/*
 * Holds the cart's root container and its icon and counter views for CartAnimationView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of feature_ordering_catalog_cart that CartAnimationView looks up and animates.
 */
public final class CartViewBinding implements ViewBinding {
   public final ImageView cartIcon;
   public final TextView counter;
   public final ViewGroup rootView;

   public CartViewBinding(ViewGroup rootView, ImageView cartIcon, TextView counter) {
      this.rootView = rootView;
      this.cartIcon = cartIcon;
      this.counter = counter;
   }

   @Override
   public final View getRoot() {
      // Returns the root as passed in; the binding does not check that the icon and counter lie
      // under it.
      return this.rootView;
   }
}
