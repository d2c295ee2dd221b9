/*
 * Inflates the active-subscription restaurant item layout and binds it, failing when a required
 * text view is missing.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemRestaurantBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RestaurantItemInflater implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The inflated view is not attached to the parent here; the parent is passed for layout
        // parameters only.
        View inflateView = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_subscription_active_item_restaurant, viewGroup, false);
        // i tracks the last id looked up, so the failure message names the first required view
        // that was not found.
        int i = com.apegroup.mcdonaldsrussia.R.id.tvAddress;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, com.apegroup.mcdonaldsrussia.R.id.tvAddress);
        if (textView != null) {
            i = com.apegroup.mcdonaldsrussia.R.id.tvDistance;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, com.apegroup.mcdonaldsrussia.R.id.tvDistance);
            // The binding is created only when both the address and the distance views exist.
            if (textView2 != null) {
                return FeatureSubscriptionActiveItemRestaurantBinding.bind((ConstraintLayout) inflateView);
            }
        }
        NullPointerFailures.fail("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
        return null;
    }
}
