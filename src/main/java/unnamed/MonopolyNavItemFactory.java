/*
 * Inflates the monopoly navigation item layout without attaching it to the parent, casts the root
 * to a TextView, and wraps it in a TextPairViewHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MonopolyNavItemFactory implements Function2 {
    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        TextView textView = (TextView) ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_monopoly_navigation_item, viewGroup, false);
        // If the root is null, reportMissingView is called with rootView and the factory returns
        // null.
        if (textView != null) {
            return new TextPairViewHolder(textView, textView);
        }
        NullPointerFailures.reportMissingView("rootView");
        return null;
    }
}
