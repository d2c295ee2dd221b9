/*
 * Inflates one of three single-view layouts into a parent, with the attach flag false, and wraps
 * the root view in a matching binding. Variant 0 gives the awards block, 1 the offers block, and
 * any other value the subscription detail header. Each binding receives the same root view twice:
 * once as its root and once as its typed view.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.ralnotra.android.feature.start.awards.AwardsBlockView;
import ru.ralnotra.android.feature.start.offers.OffersBlockView;

public final class BlockViewInflater implements Function2 {
    public final int variant;

    public BlockViewInflater(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object binding = null;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        switch (this.variant) {
            case 0:
                // The inflated root is cast to the block view type, so the layout's root element
                // must be that class or a ClassCastException follows.
                View inflate = InflateHelper.inflate(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_start_block_awards, viewGroup, false);
                if (inflate != null) {
                    AwardsBlockView awardsBlockView = (AwardsBlockView) inflate;
                    binding = new AwardsBlockBinding(awardsBlockView, awardsBlockView);
                } else {
                    // A null root is reported as a missing view. If that report returns, binding
                    // stays null and null is returned.
                    NullPointerFailures.missingView("rootView");
                }
                return binding;
            case 1:
                View inflate2 = InflateHelper.inflate(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_start_block_offers, viewGroup, false);
                if (inflate2 != null) {
                    OffersBlockView offersBlockView = (OffersBlockView) inflate2;
                    binding = new OffersBlockBinding(offersBlockView, offersBlockView);
                } else {
                    NullPointerFailures.missingView("rootView");
                }
                return binding;
            default:
                // The default branch covers every variant other than 0 and 1, and its layout root
                // must be a TextView.
                View inflate3 = InflateHelper.inflate(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_subscription_item_detail_header, viewGroup, false);
                if (inflate3 != null) {
                    TextView textView = (TextView) inflate3;
                    binding = new SubscriptionDetailHeaderBinding(textView, textView);
                } else {
                    NullPointerFailures.missingView("rootView");
                }
                return binding;
        }
    }
}
