/*
 * Fills a product row of an order card on each bind: it sets the last-item layout from
 * isLastProduct, tags the root, and sets the title and a quantity-and-unit-price line. Items with
 * isProduct list their addons in the subtitle and hide the subtitle when that text is empty. Other
 * items get an award or offer label as a prefix and only product-type addons, and their subtitle
 * is always shown. Payloads are ignored, so every bind redraws the whole row.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.content.res.Resources
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding
import ru.ralnotra.android.feature.ordering.product.toFormattedString

/**
 * holder supplies both the views and the current item, and resources is used only to resolve the
 * unit price in the non-product branch.
 */
internal class ProductDelegateUpdater(
    private val holder: AdapterDelegateViewBindingViewHolder<OrderProductListItem, FeatureOrderingOrderItemProductBinding>,
    private val resources: Resources
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        with(holder.binding) {
            // This is set from isLastProduct on every bind, so a recycled row does not keep its
            // previous item's state.
            lastItemLayout.toVisible(holder.item.isLastProduct)
            if (holder.item.isProduct) {
                // Both branches tag the root with the same value, the item's hashCode as text.
                root.setTag(R.id.tag_order_history_product_info_id, holder.item.hashCode().toString())
                with(holder.binding) {
                    // The unit price is turned into text through toPriceResource first and is then
                    // formatted with the quantity. For example, a quantity of 2 gives the format
                    // arguments (2, price text).
                    val quantityAndPrice = holder.context.getString(
                        R.string.feature_ordering_order_x_times_y,
                        holder.item.quantity,
                        holder.item.singleItemPrice.toPriceResource().getString(holder.context.resources)
                    )
                    tvTitle.text = holder.item.title
                    tvQuantityAndPrice.text = quantityAndPrice
                    tvSubtitle.text = holder.item.addons.toFormattedString(context = holder.context)
                    // If the formatted addons have no characters, the subtitle is hidden.
                    tvSubtitle.isVisible = tvSubtitle.length() > 0
                }
            } else {
                // Non-product items, such as awards and offers, take this branch.
                root.setTag(R.id.tag_order_history_product_info_id, holder.item.hashCode().toString())
                with(holder.binding) {
                    val quantityAndPrice = holder.context.getString(
                        R.string.feature_ordering_order_x_times_y,
                        holder.item.quantity,
                        holder.item.singleItemPrice.toPriceResource().getString(resources)
                    )
                    tvTitle.text = holder.item.title
                    tvQuantityAndPrice.text = quantityAndPrice
                    // An isAward of true picks the award label, and false picks the offer label.
                    // The label then becomes the subtitle prefix.
                    val specialTypeString = holder.getString(
                        when (holder.item.isAward) {
                            true -> R.string.feature_ordering_cart_product_special_type_award
                            false -> R.string.feature_ordering_cart_product_special_type_offer
                        }
                    )
                    // Only PRODUCT, SELECTED_PRODUCT and EXCLUDED_PRODUCT addons pass through
                    // allowedTypes, so other addon types are left out of this subtitle.
                    tvSubtitle.text = holder.item.addons.toFormattedString(
                        context = holder.context,
                        prefix = specialTypeString,
                        allowedTypes = listOf(
                            ProductItem.Addon.Type.PRODUCT,
                            ProductItem.Addon.Type.SELECTED_PRODUCT,
                            ProductItem.Addon.Type.EXCLUDED_PRODUCT
                        )
                    )
                    // Unlike the product branch, visibility here is not checked against the text
                    // length.
                    tvSubtitle.isVisible = true
                }
            }
        }
    }
}
