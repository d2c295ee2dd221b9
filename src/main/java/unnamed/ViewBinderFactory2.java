/*
 * Two-argument function for two unrelated uses, chosen by the variant given to the constructor.
 * Variant 0 compares two lists by their first elements. Any other variant inflates the cart totals
 * layout into a parent and builds a CartItemTotalsBinding after checking each required child view
 * in a fixed order. If a view is absent, it reports that view by resource name and returns null
 * instead of a binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import java.util.List;

public final class ViewBinderFactory2 implements Function2 {
    /**
     * 0 selects list comparison; any other value selects layout binding.
     */
    public final int variant;

    public ViewBinderFactory2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                // Arguments arrive as plain objects and are cast, so non-list values throw a
                // ClassCastException.
                List thisCollection = (List) arg1;
                List that = (List) arg2;
                // Both lists must be non-empty and their first elements comparable to each other.
                // An empty list throws IndexOutOfBoundsException, and a first element that is not
                // Comparable throws a ClassCastException. Lists starting with 2 and 5 give a
                // negative result, as compareTo does.
                return ((Comparable) thisCollection.get(0)).compareTo(that.get(0));
            }
            default: {
                LayoutInflater p0 = (LayoutInflater) arg1;
                ViewGroup parent = (ViewGroup) arg2;
                // Inflates the totals layout with parent as the container. The root is later cast
                // to ConstraintLayout, so the layout root must be one.
                View inflate = ViewInflater.inflateView(p0, parent, com.apegroup.mcdonaldsrussia.R.layout.feature_cart_item_totals, parent, false);

                // id always holds the ID of the view being looked up, so when a lookup returns
                // null the report names exactly that view.
                int id = com.apegroup.mcdonaldsrussia.R.id.groupBonuses;
                Group bonusGroup = (Group) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.groupBonuses);
                // Lookups run in this order and stop at the first missing view; later views are
                // not checked. For example, if groupDiscount is missing, the bonus and delivery
                // groups were found, id was just set to groupDiscount, and the report names it.
                if (bonusGroup != null) {
                    id = com.apegroup.mcdonaldsrussia.R.id.groupDeliveryPrice;
                    Group deliveryGroup = (Group) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.groupDeliveryPrice);
                    if (deliveryGroup != null) {
                        id = com.apegroup.mcdonaldsrussia.R.id.groupDiscount;
                        Group discountGroup = (Group) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.groupDiscount);
                        if (discountGroup != null) {
                            id = com.apegroup.mcdonaldsrussia.R.id.groupServiceFee;
                            Group serviceGroup = (Group) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.groupServiceFee);
                            if (serviceGroup != null) {
                                id = com.apegroup.mcdonaldsrussia.R.id.ivInfo;
                                ImageView info = (ImageView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.ivInfo);
                                if (info != null) {
                                    id = com.apegroup.mcdonaldsrussia.R.id.ivServiceFee;
                                    ImageView serviceFee = (ImageView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.ivServiceFee);
                                    if (serviceFee != null) {
                                        id = com.apegroup.mcdonaldsrussia.R.id.tvBonusCount;
                                        TextView bonusCount = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvBonusCount);
                                        if (bonusCount != null) {
                                            id = com.apegroup.mcdonaldsrussia.R.id.tvBonusCountTitle;
                                            // Title views are only checked for presence; the
                                            // binding does not keep them.
                                            if (((TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvBonusCountTitle)) != null) {
                                                id = com.apegroup.mcdonaldsrussia.R.id.tvDeliveryPrice;
                                                TextView deliveryPrice = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvDeliveryPrice);
                                                if (deliveryPrice != null) {
                                                    id = com.apegroup.mcdonaldsrussia.R.id.tvDeliveryPriceTitle;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvDeliveryPriceTitle)) != null) {
                                                        id = com.apegroup.mcdonaldsrussia.R.id.tvDiscount;
                                                        TextView discount = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvDiscount);
                                                        if (discount != null) {
                                                            id = com.apegroup.mcdonaldsrussia.R.id.tvDiscountTitle;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvDiscountTitle)) != null) {
                                                                id = com.apegroup.mcdonaldsrussia.R.id.tvServiceFeeCount;
                                                                TextView serviceFeeCount = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvServiceFeeCount);
                                                                if (serviceFeeCount != null) {
                                                                    id = com.apegroup.mcdonaldsrussia.R.id.tvServiceFeeTitle;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvServiceFeeTitle)) != null) {
                                                                        id = com.apegroup.mcdonaldsrussia.R.id.tvSubTotal;
                                                                        // The subtotal value and its name view are both
                                                                        // kept, unlike the other title views.
                                                                        TextView subtotal = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvSubTotal);
                                                                        if (subtotal != null) {
                                                                            id = com.apegroup.mcdonaldsrussia.R.id.tvSubTotalName;
                                                                            TextView subtotalName = (TextView) ViewBindings.findChildViewById(inflate, com.apegroup.mcdonaldsrussia.R.id.tvSubTotalName);
                                                                            if (subtotalName != null) {
                                                                                // The binding receives the root plus the twelve
                                                                                // views that were found, in lookup order.
                                                                                return new CartItemTotalsBinding((ConstraintLayout) inflate, bonusGroup, deliveryGroup, discountGroup, serviceGroup, info, serviceFee, bonusCount, deliveryPrice, discount, serviceFeeCount, subtotal, subtotalName);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup failed. getResourceName turns id into its full
                // resource name for the message, and the method then returns null, so callers must
                // cope with a missing binding.
                NullPointerFailures.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                return null;
            }
        }
    }
}
