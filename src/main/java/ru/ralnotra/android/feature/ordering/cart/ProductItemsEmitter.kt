/*
 * Turns the cart's compound items into product rows and emits them once into a LiveData builder
 * scope. Products and offers each become an ExtendedProductItem around a ProductItem; other kinds
 * and items without a cart id are dropped. Offers blocked by a minimal order amount move to the
 * top in encounter order, and the view model's divider separates them from the rest when both
 * groups exist.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toNumericPriceString
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.ExtendedProductItem
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem
import ru.ralnotra.android.feature.ordering.cart.item.isTunable
import ru.ralnotra.android.feature.ordering.cart.item.toItemAddons

/**
 * compoundItems fixes the row order; the combo map is keyed by product id and cartTotals supplies
 * the minimal-amount blocks.
 */
internal suspend fun LiveDataScope<List<IItem>>.emitProductItems(
    model: CartViewModel,
    compoundItems: List<CompoundItem>,
    mappedMcComboInfo: Map<Long, List<OrderingMcComboInfo>>?,
    cartTotals: CartTotals?,
    addableItemIds: Set<Any>
) {
    // Read once so every item's addons use the same channel value.
    val distributionChannel = model.distributionChannel.value
    val newItems = mutableListOf<IItem>()
    // Counts the blocked offers inserted so far; it is both the next insert position and the
    // divider position.
    var minimalAmountBlockedOffersStartIndex = 0
    compoundItems.forEach { compoundItem ->
        val itemId = compoundItem.cartId ?: return@forEach
        when (compoundItem) {
            is CompoundItem.CompoundProduct -> {
                val available = compoundItem.isAvailable()
                // addable is true only when a unit price is known and the quantity is below 99.
                val tunable = compoundItem.unitPrice != null && compoundItem.quantity < 99
                val baseProductItem = ProductItem(
                    cartId = itemId,
                    image = compoundItem.product.image,
                    title = if (compoundItem.product.title == " ") {
                        ResourceString(R.string.feature_ordering_cart_item_unknown_product)
                    } else {
                        PlainString(compoundItem.product.title)
                    },
                    subtitle = null,
                    available = available,
                    addons = compoundItem.toItemAddons(
                        channel = distributionChannel
                    ).sorted(),
                    imageMarginTop = R.dimen.feature_ordering_cart_product_margin_top,
                    imageMarginBottom = R.dimen.feature_ordering_cart_product_margin_bottom
                )
                // comboAvailable is true only when the combo map lists at least one available
                // combo for this product id; a null map or a missing id gives false.
                newItems += ExtendedProductItem(
                    productItem = baseProductItem,
                    tunable = compoundItem.isTunable(),
                    addable = tunable,
                    comboAvailable = mappedMcComboInfo
                        ?.get(compoundItem.product.productId)
                        ?.filter(OrderingMcComboInfo::isAvailable)
                        ?.run(Collection<OrderingMcComboInfo>::isNotEmpty) ?: false,
                    quantifiable = true,
                    quantity = compoundItem.quantity,
                    amount = compoundItem.unitPrice?.run {
                        // A unit price of 150 with quantity 3 gives 450 before formatting; no unit
                        // price leaves the amount null.
                        this * compoundItem.quantity
                    }?.toPriceResource()
                )
            }
            is CompoundItem.CompoundSpecial.CompoundOffer -> {
                // Matched by cart id; null cartTotals or no match leaves the offer unblocked.
                val minimalAmountBlockedOffer = cartTotals
                    ?.minimalAmountBlockedOffers
                    ?.firstOrNull { minimalAmountBlockedOffer ->
                        minimalAmountBlockedOffer.offer.cartId == itemId
                    }
                // The short text shows the amount still missing, the extended one the offer title
                // and its minimum; it starts expanded when the cart id is in addableItemIds.
                val minimalAmountInfo = minimalAmountBlockedOffer?.let { offer ->
                    ExtendedProductItem.ExpandableInfo(
                        shortPart = ResourceString(
                            R.string.feature_ordering_cart_notification_minimal_amount_short,
                            arrayOf(offer.amountLeft.toNumericPriceString())
                        ),
                        extendedPart = ResourceString(
                            R.string.feature_ordering_cart_notification_minimal_amount_extended,
                            arrayOf(offer.offerTitle, offer.amountMinimal.toNumericPriceString())
                        ),
                        expanded = itemId in addableItemIds
                    )
                }
                val baseProductItem = ProductItem(
                    cartId = itemId,
                    image = compoundItem.offer.image,
                    title = if (compoundItem.offer.title == " ") {
                        if (compoundItem.offer.isAward) {
                            ResourceString(R.string.feature_ordering_cart_item_unknown_award)
                        } else {
                            ResourceString(R.string.feature_ordering_cart_item_unknown_offer)
                        }
                    } else {
                        // A null offer title stays null; a single-space title takes the award or
                        // offer placeholder.
                        compoundItem.offer.title?.run(::PlainString)
                    },
                    subtitle = ResourceString(
                        if (compoundItem.offer.isAward) {
                            R.string.feature_ordering_cart_product_special_type_award
                        } else {
                            R.string.feature_ordering_cart_product_special_type_offer
                        }
                    ),
                    available = compoundItem.price != null,
                    addons = compoundItem.toItemAddons(
                        channel = distributionChannel
                    ).sorted(),
                    imageMarginTop = R.dimen.feature_ordering_cart_offer_margin,
                    imageMarginBottom = R.dimen.feature_ordering_cart_offer_margin
                )
                // A blocked offer carries the note and cannot change quantity; no offer is addable
                // or combo-capable, and its amount is the offer's total price.
                ExtendedProductItem(
                    productItem = baseProductItem,
                    tunable = compoundItem.isTunable(),
                    addable = false,
                    comboAvailable = false,
                    quantifiable = minimalAmountInfo == null,
                    quantity = compoundItem.quantity,
                    amount = compoundItem.totalPrice.toPriceResource(),
                    blocked = minimalAmountInfo != null,
                    expandableInfo = minimalAmountInfo
                ).apply {
                    if (minimalAmountInfo != null) {
                        // For P1, O1, P2, O2 with both offers blocked, the list becomes O1, O2,
                        // P1, P2 and the index ends at 2.
                        newItems.add(minimalAmountBlockedOffersStartIndex++, this)
                    } else {
                        newItems += this
                    }
                }
            }
            else -> return@forEach
        }
    }
    // Между минимальными суммами и другими элементами отображается разделитель.
    if (
        minimalAmountBlockedOffersStartIndex in 1..newItems.lastIndex
    ) {
        // Needs at least one blocked offer and one row after them: the example above gets the
        // divider at 2, while two blocked offers alone give index 2 beyond lastIndex 1 and no
        // divider.
        newItems.add(minimalAmountBlockedOffersStartIndex, model.defaultDividerItem)
    }
    emit(newItems)
}
