/*
 * Creates the binding for the ordering-history error card: it inflates the layout into the given
 * parent without attaching it and binds the root as an McErrorView. If inflation yields no view,
 * the missing root is reported and null is returned.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryCardItemErrorBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.ralnotra.android.common.ui.widget.McErrorView;

public final class OrderingHistoryErrorHolderFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        View view = ViewInflater.inflateView(inflater, parent, com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_history_card_item_error, parent, false);
        if (view != null) {
            // Throws ClassCastException if the layout root is not an McErrorView.
            McErrorView mcErrorView = (McErrorView) view;
            return FeatureOrderingHistoryCardItemErrorBinding.bind(mcErrorView);
        }
        NullPointerFailures.reportNull("rootView");
        return null;
    }
}
