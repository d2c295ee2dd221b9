/*
 * Inflates the cart banner item layout inside the given parent and wraps its root in a binding.
 * The root view serves as both the binding's root and its image view. If inflation yields null, it
 * reports a null "rootView" and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;

public final class CartBannerInflater implements Function2 {
    @Override
    public final Object invoke(Object layoutInflater, Object it) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) it;
        // The trailing false is passed the way LayoutInflater's attachToRoot flag is.
        View view = ViewInflater.inflateView(inflater, parent, com.apegroup.mcdonaldsrussia.R.layout.feature_cart_banner_item, parent, false);
        if (view != null) {
            // The layout's root must be a ShapeableImageView, or this cast throws
            // ClassCastException.
            ShapeableImageView shapeableImageView = (ShapeableImageView) view;
            return new ShapeableImagesBinding(shapeableImageView, shapeableImageView);
        }
        NullPointerFailures.report("rootView");
        return null;
    }
}
