/*
 * Inflates the threshold-rules header layout into the parent without attaching it, and binds it
 * only after checking that both required text views exist.
 */
package unnamed;

import ru.ralnotra.android.feature.thresholdofferscard.databinding.FeatureOffersItemThresholdRulesHeaderBinding;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class ThresholdRulesHeaderFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        View findChildViewById = ViewInflater.inflateView(inflater, parent, R.layout.feature_offers_item_threshold_rules_header, parent, false);
        // i tracks the id being checked, so the error names the first missing view: tvSubtitle if
        // it is absent, otherwise tvTitle.
        int i = R.id.tvSubtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tvSubtitle);
        if (textView != null) {
            i = R.id.tvTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById, R.id.tvTitle);
            if (textView2 != null) {
                return FeatureOffersItemThresholdRulesHeaderBinding.bind(findChildViewById);
            }
        }
        // When a view is missing, the resource name of its id is logged and null is returned
        // instead of a binding.
        CoroutineErrors.log("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i)));
        return null;
    }
}
