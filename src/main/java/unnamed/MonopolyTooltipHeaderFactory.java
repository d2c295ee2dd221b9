/*
 * Inflates the tooltip header layout for the given parent and binds its subtitle and title text
 * views into a TooltipHeaderItemBinding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MonopolyTooltipHeaderFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflaterInflate = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View viewInflate = LayoutInflation.inflate(layoutInflaterInflate, viewGroup,
                com.apegroup.mcdonaldsrussia.R.layout.feature_monopoly_surprize_tooltip_header_item, viewGroup, false);
        // i tracks the id currently being looked up, so the error message names the first view
        // that was not found.
        int i = com.apegroup.mcdonaldsrussia.R.id.tooltipSubtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, com.apegroup.mcdonaldsrussia.R.id.tooltipSubtitle);
        if (textView != null) {
            // The subtitle is checked before the title, so if both are missing only the subtitle
            // id is reported.
            i = com.apegroup.mcdonaldsrussia.R.id.tooltipTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, com.apegroup.mcdonaldsrussia.R.id.tooltipTitle);
            if (textView2 != null) {
                // The inflated root is cast to LinearLayout, so the layout's root view must be
                // one.
                return new TooltipHeaderItemBinding((LinearLayout) viewInflate, textView, textView2);
            }
        }
        // Reports the missing view's resource name and returns null instead of a binding.
        NullPointerFailures.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
