/*
 * Two-argument view factory that inflates the loyalty lose-explanation item into the given parent
 * without attaching it. It checks that the required block view is present and returns a binding
 * for the root FrameLayout.
 */
package unnamed;

import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemLoseExplanationBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.ralnotra.android.feature.loyalty.shared.LoseExplanationBlockView;

public final class LoseExplanationViewInflater
implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        LayoutInflater layoutInflater = (LayoutInflater)object;
        ViewGroup viewGroup = (ViewGroup)object2;
        View view = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_loyalty_item_lose_explanation, viewGroup, false);
        LoseExplanationBlockView loseExplanationBlockView = (LoseExplanationBlockView)ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.loseExplanationBlock);
        // A missing child is reported through CoroutineErrors.error, using the resource name of
        // the absent ID, and null is returned after that call.
        if (loseExplanationBlockView != null) {
            return FeatureLoyaltyItemLoseExplanationBinding.bind((FrameLayout)view);
        }
        CoroutineErrors.error("Missing required view with ID: ".concat(view.getResources().getResourceName(com.apegroup.mcdonaldsrussia.R.id.loseExplanationBlock)));
        return null;
    }
}
