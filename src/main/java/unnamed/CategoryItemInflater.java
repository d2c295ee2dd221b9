/*
 * Inflates the monopoly products category item layout into the given parent and wraps its root in
 * a view binding, taking the LayoutInflater and parent ViewGroup as untyped arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyProductsItemCategoryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class CategoryItemInflater implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflate = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_monopoly_products_item_category, viewGroup, false);
        if (inflate != null) {
            // The layout root must be a TextView, or this cast throws ClassCastException.
            TextView textView = (TextView) inflate;
            return FeatureMonopolyProductsItemCategoryBinding.bind(textView);
        }
        CoroutineErrors.reportError("rootView");
        return null;
    }
}
