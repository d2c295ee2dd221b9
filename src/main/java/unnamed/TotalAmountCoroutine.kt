/*
 * Asks the API for an order total and turns the response into an OrderTotal result. The request is
 * built from the order parameters. The cart items are split into products and offers only so that
 * response entries, which are matched by position, can be mapped back to cart ids. A missing
 * amount becomes an error, an API error is returned unchanged, and most other missing fields fall
 * back to defaults.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.AccruedBonuses
import ru.ralnotra.android.common.model.ordering.CartDeliveryState
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.OrderTotal
import ru.ralnotra.android.common.model.ordering.TotalDeliveryCost
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.request.OrderAmountRequest
import ru.ralnotra.android.repository.delivery.impl.toServiceFee
import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

internal suspend fun OrderingRepositoryImpl.totalAmountCoroutine(
    items: List<CartItem>,
    orderParams: OrderCreationParams,
    serviceFee: String,
    useBonuses: Boolean
): Result<OrderTotal> {
    // Products and offers keep the order they have in items, and the positional matching below
    // depends on that order; items of any other kind are ignored.
    val products = mutableListOf<CartItem.CartProduct>()
    val offers = mutableListOf<CartItem.CartSpecial.CartOffer>()
    items.forEach { item ->
        when (item) {
            is CartItem.CartProduct -> products += item
            is CartItem.CartSpecial.CartOffer -> offers += item
        }
    }

    val productIds = orderParams.products

    val deliveryAddress = (orderParams as? OrderCreationParams.DeliveryParams)?.address

    val location = deliveryAddress?.location

    // Delivery orders send 6 as wayOfGet and restaurant orders send null.
    val deliveryType = when (orderParams.distributionChannel) {
        DistributionChannel.DELIVERY -> 6
        DistributionChannel.RESTAURANT -> null
    }

    // The serviceFee argument is sent as storeId. Only delivery params carry an address, so
    // restaurant orders send null coordinates.
    val result = api.getOrderTotalAmount(
        OrderAmountRequest(
            storeId = serviceFee,
            wayOfGet = deliveryType,
            products = productIds,
            specialProducts = orderParams.offers.orEmpty(),
            coordinates = location,
            calculateLoyalty = useBonuses
        )
    )

    return when (result) {
        is Result.Success -> {
            val response = result.data

            // Without an amount the whole response is rejected with ConflictFailure.Invalid.
            val total = response.amount ?: return Result.Error(ConflictFailure.Invalid)
            val unavailableItems = response.unavailableProductIds.orEmpty()
            val productPrices = response.productPrices

            // The i-th price entry is taken to belong to the i-th cart product, and an entry
            // counts as unavailable unless it has a price and a blank error. For example, entries
            // [priced, no price] yield the cartId of the second product. This lambda reads the
            // outer products list, so it must stay above the declaration that shadows that name.
            val productsUnavailable = productPrices?.mapIndexedNotNull { index, price ->
                if (price.price != null && price.error.isNullOrBlank()) return@mapIndexedNotNull null
                products.getOrNull(index)?.cartId ?: return@mapIndexedNotNull null
            }.orEmpty()

            // Maps each offerId to the cartIds of its unavailable products. The i-th special entry
            // is matched to the i-th offer, and the j-th returned product to the j-th item of the
            // offer's product-set entries followed by its plain products. A product counts only
            // when it has no price and a non-blank error. Entries without products or an offer id,
            // or without a matching offer, are dropped, and toMap keeps the last entry for a
            // repeated id.
            val products = response.specialProductPrices?.mapIndexedNotNull { index, price ->
                val products = price.products ?: return@mapIndexedNotNull null
                if (products.isEmpty()) return@mapIndexedNotNull null
                val offerId = price.offerId ?: return@mapIndexedNotNull null
                if (offerId.isBlank()) return@mapIndexedNotNull null
                val offer = offers.getOrNull(index) ?: return@mapIndexedNotNull null
                val productsInRequest = offer.let {
                    offer.productSets.map { it.second } + offer.products
                }
                products.mapIndexedNotNull institute@{ index, response ->
                    if (response.price != null) return@institute null
                    if (response.error.isNullOrBlank()) return@institute null
                    val cartProduct =
                        productsInRequest.getOrNull(index) ?: return@institute null
                    cartProduct.cartId
                }.let { offerId to it }
            }?.toMap().orEmpty()
            // Offers that have both a non-blank error and a non-blank id map to that error; a
            // repeated id keeps its last error.
            val offersUnavailable = response.specialProductPrices?.mapNotNull { special ->
                val error = special.error
                val offerId = special.offerId
                if (error.isNullOrBlank() || offerId.isNullOrBlank()) return@mapNotNull null
                offerId to error
            }?.toMap().orEmpty()
            val recommendedProductIds = response.recommendedProductIds.orEmpty()

            val costData = response.serviceFee.toServiceFee()

            // A missing total without services or a missing bonus cap defaults to 0.0.
            val costWithoutServices = response.totalWithoutServices ?: 0.0
            val maxBonusSum = response.maxRedeemBonuses ?: 0.0

            val deliveryInfo = response.deliveryParams

            val amountToChangePrice = deliveryInfo?.amountToDecreaseDeliveryCost
            val nextCost = deliveryInfo?.nextDeliveryCost

            val currentSum = deliveryInfo?.thresholdCurrent.orZero()
            val categoryMaxSum = deliveryInfo?.thresholdCount.orZero()
            val sumToNextState = deliveryInfo?.orderTotalInvalidAmount.orZero()

            val deliveryCost = deliveryInfo?.deliveryCost
            val costState = response.serviceFee.toServiceFee()
            // A non-zero gap with no next cost gives MIN_STATE when the gap is positive and
            // MAX_STATE when it is negative. hasDelivery needs a zero gap, so the later states
            // never clash with those two. For example, current 500, threshold 1000, gap 0 and a
            // delivery price give THRESHOLD_STATE; equal values give CHEAP_STATE; a current sum
            // above the threshold leaves the state null.
            var deliveryState: CartDeliveryState? = null
            if (sumToNextState > 0 && nextCost == null) deliveryState = CartDeliveryState.MIN_STATE
            if (sumToNextState < 0 && nextCost == null)
                deliveryState = CartDeliveryState.MAX_STATE
            val hasDelivery = categoryMaxSum > 0 && sumToNextState == 0.0 &&
                    deliveryCost?.price != null
            if (currentSum == categoryMaxSum && hasDelivery)
                deliveryState = CartDeliveryState.CHEAP_STATE
            if (currentSum < categoryMaxSum && hasDelivery)
                deliveryState = CartDeliveryState.THRESHOLD_STATE

            val totalDeliveryCost = TotalDeliveryCost(
                deliveryCost?.productId, deliveryCost?.price, deliveryCost?.quantity,
                deliveryCost?.error
            )
            val deliveryInfoData = TotalDeliveryInfoData(
                costState,
                totalDeliveryCost,
                amountToChangePrice,
                nextCost,
                currentSum,
                categoryMaxSum,
                sumToNextState,
                deliveryState
            )

            // A missing store id becomes the text "null" through Kotlin's toString on a nullable
            // value.
            val storeId = response.deliveryParams?.storeId.toString()

            // The demand coefficient defaults to 1 when the response omits it.
            val demandCoefficient = response.deliveryParams?.demandCoefficient ?: 1

            val base = response.accruedBonuses?.base.orZero()
            val afterWriteOff = response.accruedBonuses?.afterWriteOff.orZero()

            val bonusData = AccruedBonuses(base, afterWriteOff)
            val bonusModalText = response.bonusModalText.orEmpty()

            val charitySum = response.charitySum

            Result.Success(
                OrderTotal(
                    total,
                    unavailableItems,
                    productsUnavailable,
                    products,
                    offersUnavailable,
                    recommendedProductIds,
                    costData,
                    costWithoutServices,
                    deliveryInfoData,
                    storeId,
                    demandCoefficient,
                    maxBonusSum,
                    bonusData,
                    bonusModalText,
                    charitySum
                )
            )
        }

        is Result.Error -> result
    }
}
