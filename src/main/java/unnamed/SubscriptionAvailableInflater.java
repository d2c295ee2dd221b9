/*
 * Inflates the available-subscription item layout into a parent without attaching it. It checks
 * that the button frame and the subscription image exist, then returns the bound view binding. If
 * either view is missing, it reports that view's resource name and returns null.
 */
package unnamed;

import ru.ralnotra.android.feature.start.databinding.FeatureStartItemSubscriptionAvailableBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.feature.start.subscriptions.FitYCropXImageView;

public final class SubscriptionAvailableInflater implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup group = (ViewGroup) second;
        View view;
        View inflate = ViewInflater.inflateView(inflater, group, R.layout.feature_start_item_subscription_available, group, false);
        // i tracks the id currently being checked, so the error message names the first missing
        // view.
        int i = R.id.flButton;
        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flButton)) == null) {
            view = inflate;
        } else {
            i = R.id.ivSubscriptionImage;
            FitYCropXImageView imageView2 = (FitYCropXImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubscriptionImage);
            if (imageView2 == null) {
                view = inflate;
            } else {
                // The root is cast to the card view type, so the layout's root must be that view.
                McCardView mcCardView = (McCardView) inflate;
                FeatureStartItemSubscriptionAvailableBinding binding = FeatureStartItemSubscriptionAvailableBinding.bind(mcCardView);
                return binding;
            }
        }
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        NullPointerFailures.report(missingId);
        return null;
    }
}
