/*
 * Builds the action button data for an offer card from the loaded offer, the ordering context and
 * the cart state. Invoked with the offer total, it picks a price text, wraps it in a string saying
 * whether the offer is already in the cart, and reports whether ordering is available.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toOfferCityPriceResource
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.domain.ordering.OrderingOfferData
import ru.ralnotra.android.feature.ordering.R

internal class OfferActionDataMapper(
    private val offerDataResult: Result<BoundData<OrderingOfferData>>,
    private val orderingContext: OrderingContext,
    private val cartOfferResult: Result<CartItem.CartSpecial.CartOffer>,
    private val hasNoOrdering: Boolean
) : Function1<Double, ActionData?> {

    override fun invoke(offerTotal: Double): ActionData? {
        // The offer result must be a Success with non-null data, or this line throws.
        val data = (offerDataResult as Result.Success).data.data!!
        val offer: Offer = data.offer
        val priceResource: IResourceString = when {
            // Punch offers in progress show only the total, and the flag passed is true outside
            // restaurant binds.
            offer.punch?.inProgress == true -> offerTotal.toPriceResource(!orderingContext.bindInfo.bindType.isRestaurant)
            // In a restaurant, the price is the offer's ordering price plus the total, so 100 plus
            // 50 shows 150; a missing price gives an empty string.
            orderingContext.bindInfo.bindType.isRestaurant -> offer.orderingPrice?.toDouble()?.plus(offerTotal)?.toPriceResource() ?: PlainString("")
            else -> offer.orderingPriceText?.toOfferCityPriceResource() ?: PlainString("")
        }
        val actionTextResource = ResourceString(
            when (cartOfferResult.getOrNull()) {
                null -> R.string.feature_ordering_offer_card_price
                else -> R.string.feature_ordering_offer_card_price_already_in_cart
            },
            priceResource
        )
        return ActionData(
            price = actionTextResource,
            profitDisplayType = offer.profitType,
            profit = offer.profit,
            isAvailable = data.isAvailable && !hasNoOrdering
        )
    }
}
