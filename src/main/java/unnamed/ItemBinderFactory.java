/*
 * Inflates one of two list item layouts into a parent and binds it, choosing by the type given at
 * construction: 0 gives the loyalty header, and any other value gives the closed-restaurant
 * catalog item. Required child views are looked up one by one. The first missing view stops the
 * chain, its resource name goes into an error message, and null is returned instead of a binding.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyItemHeaderBinding;
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemRestClosedBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class ItemBinderFactory implements Function2 {
    public final int type;

    public ItemBinderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        int type = this.type;
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        switch (type) {
            case 0: {
                View view = ViewInflater.inflateView(layoutInflater, viewGroup, R.layout.feature_loyalty_item_header, viewGroup, false);
                // The root is cast to ConstraintLayout up front, so a layout with another root
                // type fails here before any lookup.
                ConstraintLayout root = (ConstraintLayout) view;
                // id of the view looked up last; reported when that view is missing
                int missingId = R.id.tvSubtitle;
                TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                if (tvSubtitle != null) {
                    // Example: tvSubtitle found but tvTitle absent leaves missingId at tvTitle, so
                    // the message names tvTitle.
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // Only presence is checked here; the found views are not passed on, and
                        // bind receives just the root.
                        return FeatureLoyaltyItemHeaderBinding.bind(root);
                    }
                }
                NullPointerFailures.error("Missing required view with ID: " + view.getResources().getResourceName(missingId));
                return null;
            }
            default: {
                View view = ViewInflater.inflateView(layoutInflater, viewGroup, R.layout.feature_ordering_catalog_item_rest_closed, viewGroup, false);
                int missingId = R.id.ivEmpty;
                // ivEmpty and tvOffers are only checked for presence here.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivEmpty)) != null) {
                    missingId = R.id.tvOffers;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvOffers)) != null) {
                        // tvOpeningMessage is checked last, so it is named only when both earlier
                        // views were found.
                        missingId = R.id.tvOpeningMessage;
                        TextView tvOpeningMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvOpeningMessage);
                        if (tvOpeningMessage != null) {
                            return FeatureOrderingCatalogItemRestClosedBinding.bind(((ConstraintLayout) view));
                        }
                    }
                }
                // Reached when any of the three lookups returns null; the id named is the last one
                // assigned to missingId.
                NullPointerFailures.error("Missing required view with ID: " + view.getResources().getResourceName(missingId));
                return null;
            }
        }
    }
}
