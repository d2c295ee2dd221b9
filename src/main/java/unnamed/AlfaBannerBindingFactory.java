/*
 * Inflates the banner layout into the given parent without attaching it, then wraps the root
 * LinearLayout and its required text view in a LinearLayoutBinding. The inflater and the parent
 * arrive as the two untyped arguments.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AlfaBannerBindingFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Passing false uses the parent only for layout parameters, so the caller must attach the
        // returned root itself.
        View viewInflate = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_bigfest_daily_alfa_banner, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) viewInflate;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, com.apegroup.mcdonaldsrussia.R.id.tvAlfaBannerItem);
        if (textView != null) {
            return new LinearLayoutBinding(linearLayout, textView);
        }
        // If the text view is absent, the message naming its resource goes to
        // NullPointerFailures.report and null is returned instead of a binding.
        NullPointerFailures.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(com.apegroup.mcdonaldsrussia.R.id.tvAlfaBannerItem)));
        return null;
    }
}
