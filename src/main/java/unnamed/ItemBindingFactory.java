/*
 * Builds a view binding for one of three list item layouts, chosen by viewType: 0 for address
 * items, 1 for the catalog item with no restaurant, and any other value for subscription option
 * pricing. Each branch inflates the layout without attaching it to the parent. It then looks up
 * every child the layout must contain and returns a binding only if all of them are found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressListItemNoCheckBinding;
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemOptionPricingBinding;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

public final class ItemBindingFactory
implements Function2 {
    public final int viewType;

    public ItemBindingFactory(int n) {
        this.viewType = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object viewBinding;
        // In every branch, n is reassigned inside the short-circuit condition to the ID currently
        // being looked up, so on failure it names the first missing child. For example, if tvPrice
        // is absent, the message names tvPrice and not tvLabel.
        switch (this.viewType) {
            default: {
                TextView priceView;
                TextView priceLabelView;
                LayoutInflater layoutInflater = (LayoutInflater)object;
                ViewGroup viewGroup = (ViewGroup)object2;
                Object object3 = ViewInflater.inflateView(layoutInflater, viewGroup, R.layout.feature_subscription_item_option_pricing, viewGroup, false);
                int n = R.id.tvLabel;
                TextView textView = (TextView)ViewBindings.findChildViewById((View)object3, R.id.tvLabel);
                if (textView != null && (priceView = (TextView)ViewBindings.findChildViewById((View)object3, n = R.id.tvPrice)) != null && (priceLabelView = (TextView)ViewBindings.findChildViewById((View)object3, n = R.id.tvPriceLabel)) != null) {
                    object3 = (ConstraintLayout)object3;
                    return FeatureSubscriptionItemOptionPricingBinding.bind((ConstraintLayout)object3);
                }
                // A missing child is reported through reportError; null is returned if that call
                // returns.
                NullPointerFailures.reportError("Missing required view with ID: ".concat(((View)object3).getResources().getResourceName(n)));
                return null;
            }
            case 1: {
                Object object4;
                LayoutInflater layoutInflater = (LayoutInflater)object;
                ViewGroup viewGroup = (ViewGroup)object2;
                Object view = ViewInflater.inflateView(layoutInflater, viewGroup, R.layout.feature_ordering_catalog_item_no_restaurant, viewGroup, false);
                int n = R.id.btSelect;
                object2 = (TextView)ViewBindings.findChildViewById((View)view, R.id.btSelect);
                // btSelect, ivGeo, tvMessage and tvOffers must all be present, but only the root
                // and btSelect are passed to CardItemBinding.
                if (object2 != null && (object4 = (ImageView)ViewBindings.findChildViewById((View)view, n = R.id.ivGeo)) != null && (object4 = (TextView)ViewBindings.findChildViewById((View)view, n = R.id.tvMessage)) != null && (object4 = (TextView)ViewBindings.findChildViewById((View)view, n = R.id.tvOffers)) != null) {
                    view = (ConstraintLayout)view;
                    return new CardItemBinding((ConstraintLayout)view, (TextView)object2);
                }
                NullPointerFailures.reportError("Missing required view with ID: ".concat(((View)view).getResources().getResourceName(n)));
                return null;
            }
            case 0: 
        }
        LayoutInflater layoutInflater = (LayoutInflater)object;
        ViewGroup viewGroup = (ViewGroup)object2;
        Object object5 = ViewInflater.inflateView(layoutInflater, viewGroup, R.layout.feature_ordering_address_list_item_no_check, viewGroup, false);
        int n = R.id.tvAddress;
        Object view = (TextView)ViewBindings.findChildViewById((View)object5, R.id.tvAddress);
        // For address items, both tvAddress and tvCity must exist before bind is called on the
        // root.
        if (view != null && (object2 = (TextView)ViewBindings.findChildViewById((View)object5, n = R.id.tvCity)) != null) {
            object5 = (ConstraintLayout)object5;
            viewBinding = FeatureOrderingAddressListItemNoCheckBinding.bind((ConstraintLayout)object5);
        } else {
            NullPointerFailures.reportError("Missing required view with ID: ".concat(((View)object5).getResources().getResourceName(n)));
            return null;
        }
        return viewBinding;
    }
}
