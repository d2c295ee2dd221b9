/*
 * Inflates the my-prizes super-prize item layout and checks that its tvCode and tvName children
 * exist. When both are found, it returns a FeatureMonopolyMyPrizesSuperprizeItemBinding over the
 * root LinearLayout. Otherwise it reports the first missing view by resource name and returns
 * null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesSuperprizeItemBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MyPrizesItemFactory implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o2;
        View inflate = ViewInflater.inflateView(p0, group,
                com.apegroup.mcdonaldsrussia.R.layout.feature_monopoly_my_prizes_superprize_item, group, false);
        // i always holds the id being checked, so the report names the view that failed: if tvCode
        // exists but tvName does not, the message ends with tvName's resource name.
        int i = com.apegroup.mcdonaldsrussia.R.id.tvCode;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvCode);
        if (textView != null) {
            i = com.apegroup.mcdonaldsrussia.R.id.tvName;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvName);
            if (textView2 != null) {
                // The root is cast to LinearLayout, so the layout's root view must be one.
                return FeatureMonopolyMyPrizesSuperprizeItemBinding.bind((LinearLayout) inflate);
            }
        }
        NullPointerFailures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
