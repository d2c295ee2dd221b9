/*
 * Fills an offer row of an order with data each time its holder is bound. The row gets a tag
 * derived from the item, a title, a quantity-and-price line and a subtitle. The subtitle is built
 * from the item's addons, with a prefix that depends on whether the item is an award. Only the
 * addon types listed below are passed to the formatter.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.content.res.Resources
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.Unit
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding
import ru.ralnotra.android.feature.ordering.product.toFormattedString

internal class OfferItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<OrderOfferListItem, FeatureOrderingOrderItemProductBinding>,
    private val resources: Resources
) : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {
        // The tag is the item's hash code as a string, so two items with equal hash codes get the
        // same tag value.
        holder.binding.root.setTag(R.id.tag_order_history_product_info_id, holder.item.hashCode().toString())
        holder.binding.tvTitle.text = holder.item.title
        // The string resource takes the quantity and the unit price formatted through its price
        // resource, so a quantity of 2 is shown beside one unit's price, not the total.
        holder.binding.tvQuantityAndPrice.text = holder.context.getString(
            R.string.feature_ordering_order_x_times_y,
            holder.item.quantity,
            holder.item.singleItemPrice.toPriceResource().getString(resources),
        )
        // The prefix is a localized label chosen by the award flag, and the formatter gets it
        // along with the allowed addon types.
        holder.binding.tvSubtitle.text = holder.item.addons.toFormattedString(
            context = holder.context,
            prefix = holder.getString(
                if (holder.item.isAward) {
                    // Used when the item is marked as an award.
                    R.string.feature_ordering_cart_product_special_type_award
                } else {
                    // Used for every item that is not an award.
                    R.string.feature_ordering_cart_product_special_type_offer
                }
            ),
            allowedTypes = listOf(
                ProductItem.Addon.Type.PRODUCT,
                ProductItem.Addon.Type.SELECTED_PRODUCT,
                ProductItem.Addon.Type.EXCLUDED_PRODUCT
            )
        )
    }
}
