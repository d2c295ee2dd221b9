/*
 * Function that takes a LayoutInflater and a parent ViewGroup and returns a
 * FeatureOnboardingPagesItemBinding for the onboarding page item layout. With classId 0 it
 * inflates the layout itself, checks that the image, description and title children exist, and
 * binds them; any other value uses the binding's own inflate with attachToRoot false. A missing
 * child is reported and yields null instead of a binding.
 */
package unnamed;

import ru.ralnotra.android.feature.onboarding.pages.databinding.FeatureOnboardingPagesItemBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardingPageInflater implements Function2 {
    public final int classId;

    public OnboardingPageInflater(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        switch (i) {
            case 0: {
                View rootView = ViewInflater.inflateView(inflater, viewGroup,
                        com.apegroup.mcdonaldsrussia.R.layout.feature_onboarding_pages_item, viewGroup, false);
                // The root must be a ConstraintLayout, or the cast throws.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // i2 follows the id being checked, so if a lookup fails it names the first missing
                // child; for example, if ivImage exists but tvDescription doesn't, the message
                // names tvDescription.
                int i2 = com.apegroup.mcdonaldsrussia.R.id.ivImage;
                ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, com.apegroup.mcdonaldsrussia.R.id.ivImage);
                if (ivImage != null) {
                    i2 = com.apegroup.mcdonaldsrussia.R.id.tvDescription;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, com.apegroup.mcdonaldsrussia.R.id.tvDescription);
                    if (tvDescription != null) {
                        i2 = com.apegroup.mcdonaldsrussia.R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, com.apegroup.mcdonaldsrussia.R.id.tvTitle);
                        if (tvTitle != null) {
                            return FeatureOnboardingPagesItemBinding.bind(rootView);
                        }
                    }
                }
                // Reached only when a required child is missing; the resource name goes into the
                // reported message and null is returned.
                NullPointerFailures.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
                return null;
            }
            default:
                return FeatureOnboardingPagesItemBinding.inflate(inflater, viewGroup, false);
        }
    }
}
