/*
 * Inflates the loyalty error item layout without attaching it, checks that the required child
 * views exist, and returns the generated binding. If a child is missing, the missing view's
 * resource name is reported and null is returned.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyItemErrorBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class LoyaltyItemErrorBinder
        implements Function2 {

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        View itemView = ViewInflater.inflateView((LayoutInflater) inflaterArg, (ViewGroup) parentArg, R.layout.feature_ordering_loyalty_item_error, (ViewGroup) parentArg, false);
        // i tracks the id being checked, so the failure message names the first missing view.
        int i = R.id.ivEmpty;
        if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.ivEmpty)) != null) {
            // i is moved to tvEmpty before that lookup, so a missing tvEmpty is the one the report
            // names.
            i = R.id.tvEmpty;
            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvEmpty);
            if (textView != null) {
                return FeatureOrderingLoyaltyItemErrorBinding.bind((ConstraintLayout) itemView);
            }
        }
        NullPointerFailures.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        return null;
    }
}
