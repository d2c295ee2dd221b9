/*
 * Inflates the loyalty transactions filter item layout without attaching it to the parent, casts
 * the root to a RecyclerView, and wraps it in a RecyclerBinding.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionsFilterItemFactory implements Function2 {
    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        RecyclerView recyclerView = (RecyclerView) ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_loyalty_transactions_filter_item, viewGroup, false);
        // If the root is null, reportMissingView is called with rootView and the factory returns
        // null.
        if (recyclerView != null) {
            return new RecyclerBinding(recyclerView, recyclerView);
        }
        NullPointerFailures.reportMissingView("rootView");
        return null;
    }
}
