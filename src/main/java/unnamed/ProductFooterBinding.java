/*
 * View binding for a product footer layout. inflate builds the layout, looks up each required
 * child view by ID in a fixed order and wraps the root LinearLayout and its text views in a
 * binding. If any lookup returns null, the ID of that lookup is turned into a resource name and
 * passed to BindingErrors.missingView.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

public final class ProductFooterBinding implements ViewBinding {
    /**
     * The inflated layout root, which getRoot returns.
     */
    public final LinearLayout root;

    public final TextView tvDistance;
    public final TextView tvLocationLabel;

    public ProductFooterBinding(
        LinearLayout root,
        TextView tvDistance,
        TextView tvLocation,
        TextView tvLocationLabel
    ) {
        this.root = root;
        this.tvDistance = tvDistance;
        this.tvLocationLabel = tvLocationLabel;
    }

    /**
     * Passes false for attachToRoot, so parent only supplies layout params and the caller decides
     * where the root is added.
     */
    public static ProductFooterBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.feature_catalog_item_product_footer, parent, false);
        // id is reassigned before each lookup, so when the chain stops it holds the ID of the
        // first view not found; the price notice ID is the starting value.
        int id = R.id.layoutPriceNotice;
        View findChildViewResult = ViewBindings.findChildViewById(view, R.id.layoutPriceNotice);

        if (findChildViewResult != null) {
            TextView layoutPriceNotice = (TextView) findChildViewResult;
            // The inflated root itself is the LinearLayout that becomes the binding's root.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tvDistance;
            TextView tvDistance = (TextView) ViewBindings.findChildViewById(view, R.id.tvDistance);

            if (tvDistance != null) {
                id = R.id.tvLocation;
                TextView tvLocation = (TextView) ViewBindings.findChildViewById(view, R.id.tvLocation);

                if (tvLocation != null) {
                    id = R.id.tvLocationLabel;
                    TextView tvLocationLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tvLocationLabel);

                    if (tvLocationLabel != null) {
                        return new ProductFooterBinding(
                            linearLayout,
                            tvDistance,
                            tvLocation,
                            tvLocationLabel
                        );
                    }
                }
            }
        }

        // Reached only when a lookup gives null; getResourceName turns the numeric ID into its
        // package:type/name form for the message, and the method then returns null.
        BindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
