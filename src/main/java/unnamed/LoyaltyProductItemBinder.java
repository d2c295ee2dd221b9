/*
 * Inflates the loyalty product item layout and checks, one by one, that each required child view
 * exists before building its binding on the root card view. The checks run in a fixed order and
 * stop at the first missing view. On success the binding from bind is returned. On failure the
 * missing id's resource name is reported and null is returned.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyProductItemBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.ui.widget.McCardView;
import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class LoyaltyProductItemBinder
        implements Function2 {

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        // The parent is passed with false, so the item is created without being added to it.
        View itemView = ViewInflater.inflateView((LayoutInflater) inflaterArg, (ViewGroup) parentArg, R.layout.feature_ordering_loyalty_product_item, (ViewGroup) parentArg, false);
        // Each step sets i before its lookup, so when any check fails i holds the id of the first
        // missing view.
        int i = R.id.btAddYellow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.btAddYellow);
        if (imageView != null) {
            i = R.id.groupAvailable;
            Group group = (Group) ViewBindings.findChildViewById(itemView, R.id.groupAvailable);
            if (group != null) {
                i = R.id.groupUnavailable;
                // Example: if groupUnavailable is absent, the chain falls through with i equal to
                // groupUnavailable, and the message ends with that view's resource name.
                Group group2 = (Group) ViewBindings.findChildViewById(itemView, R.id.groupUnavailable);
                if (group2 != null) {
                    i = R.id.pbBonusProgress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, R.id.pbBonusProgress);
                    if (progressBar != null) {
                        i = R.id.productImage;
                        ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(itemView, R.id.productImage);
                        if (productImage != null) {
                            i = R.id.titleSpace;
                            Space space = (Space) ViewBindings.findChildViewById(itemView, R.id.titleSpace);
                            if (space != null) {
                                i = R.id.tvBonusCostAvailable;
                                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvBonusCostAvailable);
                                if (textView != null) {
                                    i = R.id.tvBonusCostUnavailable;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvBonusCostUnavailable);
                                    if (textView2 != null) {
                                        i = R.id.tvBonusLeft;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvBonusLeft);
                                        if (textView3 != null) {
                                            i = R.id.tvTitle;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                                            if (textView4 != null) {
                                                // The root is cast to McCardView, so the layout root
                                                // must be that type or a ClassCastException follows.
                                                return FeatureOrderingLoyaltyProductItemBinding.bind((McCardView) itemView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName gives the package:type/entry
        // form of the id.
        NullPointerFailures.report("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        // If report returns normally, the caller receives null in place of a binding.
        return null;
    }
}
