/*
 * Works out the totals shown for a cart: the item subtotal, the payable sum, the discount, the
 * bonuses, the offers blocked by their minimal amount, and, for delivery, a delivery price with a
 * hint on how to get a different delivery price. Both invoke overloads fetch CartAmountData from
 * getCartAmountUseCase, one by restaurant and one by day time. Both then pass it to mapCartAmount
 * on Dispatchers.Default. mapCartAmount sums the cart items, adjusts the sums for blocked offers
 * and returns early unless the channel is DELIVERY. For delivery it reads only the first emission
 * of the delivery info.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.AccruedBonuses
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundProduct
import ru.ralnotra.android.common.model.ordering.CompoundItem.CompoundSpecial.CompoundOffer
import ru.ralnotra.android.common.model.ordering.ExtraDeliveryPrice
import ru.ralnotra.android.common.model.ordering.MinimalAmountBlockedOffer
import ru.ralnotra.android.common.model.ordering.getBonusCount
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.max

class GetCartTotalsUseCase @Inject constructor(
    private val getCartAmountUseCase: GetCartAmountUseCase,
    private val getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
) {
    suspend operator fun invoke(
        cartCompoundItems: List<CompoundItem>,
        activeMenuType: MenuType?,
        restaurant: RestaurantExt,
        distributionChannel: DistributionChannel
    ): CartTotals = withContext(Dispatchers.Default) {
        val amount = getCartAmountUseCase(cartCompoundItems, activeMenuType, restaurant)
        mapCartAmount(amount, distributionChannel, cartCompoundItems)
    }

    /**
     * Same as the restaurant overload, except that the amount is looked up by day time instead of
     * restaurant.
     */
    suspend operator fun invoke(
        cartCompoundItems: List<CompoundItem>,
        activeMenuType: MenuType?,
        dayTime: DayTime,
        distributionChannel: DistributionChannel
    ): CartTotals = withContext(Dispatchers.Default) {
        val amount = getCartAmountUseCase(cartCompoundItems, activeMenuType, dayTime)
        mapCartAmount(amount, distributionChannel, cartCompoundItems)
    }

    private suspend fun mapCartAmount(
        amount: CartAmountData,
        channel: DistributionChannel,
        cart: List<CompoundItem>
    ): CartTotals {
        val isDelivery = channel == DistributionChannel.DELIVERY
        // basePrice starts as the amount from getCartAmountUseCase and is only lowered afterwards,
        // by blocked offers.
        var basePrice = amount.amount
        var productsPrice = 0.0
        var totalPrice = 0.0
        var totalBonuses = 0.0
        cart.forEach { item ->
            when (item) {
                is CompoundProduct -> {
                    productsPrice += item.totalPrice
                    totalPrice += item.totalPrice
                    // For plain products the full price counts toward bonuses, while for offers
                    // only the addons count.
                    totalBonuses += item.totalPrice
                }
                is CompoundOffer -> {
                    productsPrice += item.productsTotal
                    totalPrice += item.totalPrice
                    totalBonuses += item.addonsPrice
                }
                else -> Unit
            }
        }
        // Offers whose minimal cart amount isn't reached are blocked and excluded from the sums
        val blockOffers = mutableSetOf<MinimalAmountBlockedOffer>()
        cart.filterIsInstance<CompoundOffer>().forEach { offerItem ->
            val offer = offerItem.offer
            val minimalAmount = offer.orderingMinimalAmount?.toDouble() ?: return@forEach
            val orderingPrice = offer.orderingPrice ?: 0.0
            // totalPrice is never lowered in this loop, so each offer is checked against the same
            // full cart total. Example: totalPrice 1000, orderingPrice 200 and minimal 1000 give
            // cartPrice 800, so the offer is blocked with a shortfall of 200.
            val cartPrice = totalPrice - orderingPrice
            if (cartPrice < minimalAmount) {
                blockOffers.add(
                    MinimalAmountBlockedOffer(offerItem, minimalAmount - cartPrice)
                )
                // Only the offer's products, not its addons, leave the subtotal, and its ordering
                // price leaves the payable sum.
                productsPrice -= offerItem.productsTotal - offerItem.addonsPrice
                basePrice -= orderingPrice
            }
        }
        // Example: subtotal 1200 against basePrice 1000 gives a discount of 200. A basePrice above
        // the subtotal gives 0, not a negative value.
        val discount = max(0.0, productsPrice - basePrice)
        val defaultTotals = CartTotals(
            subTotal = productsPrice,
            totalSum = basePrice,
            serviceTotalSum = amount.amount,
            totalDiscount = discount,
            bonusCount = getBonusCount(totalBonuses)?.let { AccruedBonuses(it, 0) },
            minimalAmountBlockedOffers = blockOffers,
            unavailableItems = amount.unavailableItems
        )
        if (!isDelivery) return defaultTotals
        // Only the first LiveData value is used. A failed or missing result falls back to the
        // totals without delivery.
        val deliveryState = getDeliveryInfoUseCase().asFlow().first().getOrNull()
        if (deliveryState == null) return defaultTotals
        // The band is chosen by map iteration order. It is the first band with fromTotal ≤
        // basePrice ≤ toTotal, otherwise the first band whose fromTotal is below basePrice,
        // otherwise the default price. With no default, the totals without delivery are returned.
        val deliveryPrice = deliveryState.deliveryPrices?.byCartTotal
            ?.takeUnless { it.isEmpty() }
            ?.let { priceByTotal ->
                (priceByTotal.toList().firstOrNull { item ->
                    basePrice <= item.first.toTotal && item.first.fromTotal <= basePrice
                } ?: priceByTotal.toList().firstOrNull { item ->
                    basePrice > item.first.fromTotal
                }) ?: (deliveryState.deliveryPrices?.default ?: return defaultTotals)
            }
            ?: (deliveryState.deliveryPrices?.default ?: return defaultTotals)
        val deliveryPriceValue = deliveryPrice.second
        // A single band yields its upper bound, and several bands yield every nonzero lower bound,
        // all truncated to Int.
        val deliveryParts = deliveryState.deliveryPrices?.byCartTotal
            ?.takeIf { it.size == 1 }
            ?.map { item -> item.key.toTotal.toInt() }
            ?: deliveryState.deliveryPrices?.byCartTotal
                ?.filter { item -> item.key.fromTotal.toInt() != 0 }
                ?.map { item -> item.key.fromTotal.toInt() }
        val minimalSum = deliveryState.deliveryConfig?.minOrderPrice
        // The hint is only built once the minimal order sum is reached.
        val hint =
            if (minimalSum != null && minimalSum <= basePrice) {
                // The band with the smallest fromTotal above basePrice, offered only if its price
                // differs from the current delivery price.
                val nextFree =
                    deliveryState.deliveryPrices?.byCartTotal
                        ?.filter { item -> item.key.fromTotal > basePrice }
                        ?.minByOrNull { item -> item.key.fromTotal - basePrice }
                if (nextFree != null && nextFree.value != deliveryPriceValue) {
                    // Adding one to the floored gap makes the new total strictly exceed fromTotal.
                    // Example: fromTotal 1500 and basePrice 1234.5 give floor(265.5) + 1 = 266.
                    val price = floor(nextFree.key.fromTotal - basePrice).plus(1)
                    ExtraDeliveryPrice(
                        extraAddToPrice = price.toDouble(),
                        extraDeliveryPrice = nextFree.value,
                        goalsDeliveryPrices = deliveryParts
                    )
                } else {
                    null
                }
            } else {
                null
            }
        // serviceTotalSum adds the delivery price to the original amount, not to basePrice after
        // any blocked offers.
        return CartTotals(
            subTotal = productsPrice,
            totalSum = basePrice,
            serviceTotalSum = amount.amount + deliveryPrice.second,
            totalDiscount = discount,
            bonusCount = getBonusCount(totalBonuses)?.let { AccruedBonuses(it, 0) },
            minimalAmountBlockedOffers = blockOffers,
            unavailableItems = amount.unavailableItems,
            deliveryPrice = deliveryPrice.second,
            deliveryProductId = deliveryPrice.first.productId,
            deliveryPartner = deliveryState.partner,
            extraDeliveryPrice = hint,
            demandCoefficient = deliveryState.demandCoefficient
        )
    }
}
