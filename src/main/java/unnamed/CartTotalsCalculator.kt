/*
 * Works out the cart totals shown to the user from the server amount and the cart's compound
 * items, and adds delivery demand data for delivery orders. A first pass over the items sums three
 * running totals. A second pass over offers that have a minimal amount finds those the cart does
 * not reach; it records each with its shortfall and takes its share out of the totals. Savings
 * come from the adjusted figures. For delivery, the delivery info is read once before the result
 * is built.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.cart.CartAmountData

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.MinimalAmountBlockedOffer
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import kotlin.math.max

class CartTotalsCalculator(
    private val compoundItemCalculator: CompoundItemCalculator,
    private val deliveryInfoSource: DeliveryInfoSource
) {
    suspend fun computeCartTotals(
        cartAmountData: CartAmountData,
        distributionChannel: DistributionChannel,
        compoundItems: List<CompoundItem>
    ): CartTotals {
        var productsTotal = 0.0
        // total starts from the server-supplied amount and is never rebuilt from the items, while
        // productsTotal is summed from zero.
        var total = cartAmountData.amount
        var totalBeforeDiscountsAndAddons = 0.0
        var addonsTotal = 0.0
        compoundItems.forEach { item ->
            when (item) {
                is CompoundItem.CompoundProduct -> {
                    val totalPrice = item.totalPrice
                    productsTotal += totalPrice
                    totalBeforeDiscountsAndAddons += totalPrice
                    addonsTotal += totalPrice
                }
                is CompoundItem.CompoundSpecial.CompoundOffer -> {
                    productsTotal += item.productsTotal
                    totalBeforeDiscountsAndAddons += item.totalPrice
                    addonsTotal += item.addonsPrice
                }
            }
        }
        // A set, so an offer equal to one already collected is stored once.
        val minimalAmoutOffers = mutableSetOf<MinimalAmountBlockedOffer>()
        compoundItems
            .filterIsInstance<CompoundItem.CompoundSpecial.CompoundOffer>()
            .forEach { compoundOffer ->
                compoundOffer.offer.minimalAmount?.toDouble()?.let { minimalAmount ->
                    val offerDiscount = compoundOffer.offer.discount ?: 0.0
                    // Example: items total 500, offer discount 100, minimal amount 450; 400 < 450,
                    // so the offer is blocked with a shortfall of 50.
                    val cartTotalAfterDiscounts = totalBeforeDiscountsAndAddons - offerDiscount
                    if (cartTotalAfterDiscounts < minimalAmount) {
                        minimalAmoutOffers.add(
                            MinimalAmountBlockedOffer(
                                compoundOffer,
                                minimalAmount - cartTotalAfterDiscounts
                            )
                        )
                        // For a blocked offer, total loses the offer discount and productsTotal
                        // loses the offer's products total minus its addons price.
                        total -= offerDiscount
                        productsTotal -= compoundOffer.productsTotal - compoundOffer.addonsPrice
                    }
                }
            }
        // Clamped at zero, so if productsTotal is 600 and total is 650, savings is 0 rather than
        // -50.
        val savings = max(productsTotal - total, 0.0)
        if (distributionChannel == DistributionChannel.DELIVERY) {
            // Takes only the first value emitted by the observed source, and getOrNull turns a
            // failed result into null, which falls through to the non-delivery result.
            val deliveryInfo: OrderingState.DeliveryInfo? = deliveryInfoSource.observeDeliveryInfo(false)
                .asFlow()
                .first()
                .getOrNull()
            if (deliveryInfo != null) {
                // demandCoefficient falls back to 1 when the delivery info has no delivery data.
                return CartTotals(
                    productsTotal,
                    total,
                    cartAmountData.amount,
                    savings,
                    minimalAmoutOffers,
                    cartAmountData.unavailableItems,
                    deliveryInfo.deliveryInfoData?.demandCoefficient ?: 1
                )
            }
        }
        // Reached for non-delivery channels or missing delivery info; the coefficient is then 0.
        return CartTotals(
            productsTotal,
            total,
            cartAmountData.amount,
            savings,
            minimalAmoutOffers,
            cartAmountData.unavailableItems,
            0
        )
    }
}
