/*
 * Inflates the unauthorized loyalty item without attaching it to the parent and checks its three
 * required children in order. When all are found, it returns a binding on the root
 * ConstraintLayout.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyItemUnauthorizedBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoyaltyUnauthorizedItemInflater
implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        LayoutInflater layoutInflater = (LayoutInflater)object;
        ViewGroup viewGroup = (ViewGroup)object2;
        View view = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_loyalty_item_unauthorized, viewGroup, false);
        // n always holds the ID being checked, so the error names the first missing view. For
        // example, if the button exists but the image doesn't, the message reports ivUnauthorized.
        int n = com.apegroup.mcdonaldsrussia.R.id.btAuthorize;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.btAuthorize);
        if (textView != null) {
            n = com.apegroup.mcdonaldsrussia.R.id.ivUnauthorized;
            if ((ImageView)ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.ivUnauthorized) != null) {
                n = com.apegroup.mcdonaldsrussia.R.id.tvUnauthorizedMessage;
                TextView messageView = (TextView)ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvUnauthorizedMessage);
                if (messageView != null) {
                    return FeatureOrderingLoyaltyItemUnauthorizedBinding.bind((ConstraintLayout)view);
                }
            }
        }
        // Reached when any check fails; null is returned after the error call.
        CoroutineErrors.error("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        return null;
    }
}
