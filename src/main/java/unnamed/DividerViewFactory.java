/*
 * Two-argument function that inflates the order-history divider layout for the given parent and
 * returns the view binding built on the inflated view.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryCardItemDividerBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DividerViewFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View viewInflateView = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_history_card_item_divider, viewGroup, false);
        // A null inflated view is reported as a missing rootView through the throw helper; the
        // null return after it is only reached if that helper returns.
        if (viewInflateView != null) {
            return FeatureOrderingHistoryCardItemDividerBinding.bind(viewInflateView);
        }
        NullPointerFailures.throwNullPointer("rootView");
        return null;
    }
}
