/*
 * Inflates the catalog product header layout for the parent, checks that its five required child
 * views exist, and returns the generated view binding. If a view is missing, the id of the first
 * absent one is turned into its resource name and reported, and the function returns null.
 */
package unnamed;

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductHeaderBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.widget.ProductImage;

public final class ProductHeaderBinder implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        View inflate = ViewInflater.inflateView(layoutInflater, viewGroup, com.apegroup.mcdonaldsrussia.R.layout.feature_catalog_item_product_header, viewGroup, false);
        // i tracks the id being checked, so after a failed lookup it names exactly the absent
        // view; for example, a missing tvPrice leaves i at R.id.tvPrice.
        int i = com.apegroup.mcdonaldsrussia.R.id.llProducts;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.llProducts);
        if (linearLayout != null) {
            i = com.apegroup.mcdonaldsrussia.R.id.productImage;
            ProductImage productImage = (ProductImage) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.productImage);
            if (productImage != null) {
                i = com.apegroup.mcdonaldsrussia.R.id.tvDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvDescription);
                if (textView != null) {
                    i = com.apegroup.mcdonaldsrussia.R.id.tvPrice;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvPrice);
                    if (textView2 != null) {
                        i = com.apegroup.mcdonaldsrussia.R.id.tvTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvTitle);
                        if (textView3 != null) {
                            // bind is reached only after all five lookups succeed.
                            return FeatureCatalogItemProductHeaderBinding.bind(inflate);
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the message is readable.
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerFailures.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
