/*
 * Inflater callback that inflates the prize category item layout without attaching it to the
 * parent. It returns the layout's binding only after checking that the list, subtitle and title
 * children are present.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizesItemCategoryBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PrizeCategoryItemBinder implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup p = (ViewGroup) o1;
        View view = ViewInflater.inflateView(inflater, p, com.apegroup.mcdonaldsrussia.R.layout.feature_monopoly_prizes_item_category,
                p, false);
        // missingId always holds the id currently being checked, so a failure report names the
        // first child not found. The checks run list, then subtitle, then title.
        int missingId = com.apegroup.mcdonaldsrussia.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.recyclerView);
        if (recyclerView != null) {
            missingId = com.apegroup.mcdonaldsrussia.R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvSubtitle);
            if (tvSubtitle != null) {
                missingId = com.apegroup.mcdonaldsrussia.R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvTitle);
                if (tvTitle != null) {
                    return FeatureMonopolyPrizesItemCategoryBinding.bind(view);
                }
            }
        }
        // Reached only when a child is missing. The message includes the resource name of that id,
        // and null is returned if the report call comes back normally.
        NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
