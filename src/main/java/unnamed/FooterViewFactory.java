/*
 * Inflates the product item footer layout into the given parent without attaching it, and wraps
 * the root in a new FooterViewHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FooterViewFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;

        View containerView = ViewInflater.inflateView(
                inflater,
                parent,
                com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_product_item_footer,
                parent,
                false
        );
        // A null root is reported under the name "rootView"; if that report returns, the function
        // yields null instead of a holder.
        if (containerView != null) {
            return new FooterViewHolder(containerView);
        }
        NullPointerFailures.report("rootView");
        return null;
    }
}
