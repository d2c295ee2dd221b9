/*
 * Asks the amount API for an order total and maps the response back onto the cart. Cart items are
 * split into plain products and offers because the response price lists are matched to each of
 * those lists by position. An API error passes through unchanged, and a success without an amount
 * becomes an Invalid conflict error.
 */
package ru.ralnotra.android.repository.ordering.impl

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.common.model.ordering.CartItem.CartSpecial.CartOffer
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.OrderCreationParams.DeliveryParams
import ru.ralnotra.android.common.model.ordering.OrderTotal
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.request.OrderAmountRequest

internal fun OrderingRepositoryImpl.getTotalAmountFor(
    items: List<CartItem>,
    params: OrderCreationParams,
    storeId: String
): Result<OrderTotal> {

    // These lists keep cart order so that response entries can be matched to them by index; items
    // of any other kind are ignored.
    val cartProducts = mutableListOf<CartProduct>()
    val cartOffers = mutableListOf<CartOffer>()

    items.forEach {
        when (it) {
            is CartProduct -> cartProducts.add(it)
            is CartOffer -> cartOffers.add(it)
        }
    }

    val products = params.products.addDeliveryIfNeeded(params)

    val channel = when (params.distributionChannel) {
        DistributionChannel.DELIVERY -> 6
        DistributionChannel.RESTAURANT -> null
    }

    // Missing offers become an empty list, and the partner code is sent only for delivery params
    // that have a partner.
    val request = OrderAmountRequest(
        storeId, channel, products,
        params.offers ?: listOf(), (params as? DeliveryParams)?.partner?.code
    )

    return when (val amountResult = api.getOrderTotalAmount(request)) {
        is Result.Success -> {
            val amountResponse = amountResult.data

            amountResponse.amount?.let { amount ->

                val unavailableIds = amountResponse.unavailableProductIds ?: listOf()
                val invalidProducts: List<String> = amountResponse.productPrices
                    ?.mapIndexedNotNull { index, it ->
                        val error = it.error
                        // A price entry is invalid when the price is missing or the error is
                        // non-blank. For example, a null price is invalid, while 120.0 with a
                        // blank error is valid. Indexes past the end of the cart product list are
                        // dropped.
                        if (it.price == null || error != null && error.isNotBlank())
                            cartProducts.getOrNull(index)?.cartId else null
                    } ?: listOf()

                val offersAmount = amountResponse.specialProductPrices
                val invalidOffers: Map<String, List<String>> = offersAmount
                    ?.mapIndexedNotNull { index, offerAmount ->
                        val products = offerAmount.products
                        val offerId = offerAmount.offerId

                        // Offers without products, without an id, or without a cart offer at this
                        // position are left out of the map.
                        if (products.isNullOrEmpty() || offerId.isNullOrBlank() ||
                            cartOffers.getOrNull(index) == null
                        ) return@mapIndexedNotNull null

                        val setProducts = cartOffers[index].productSets
                            .map { it.second }

                        // The offer's own products come first, followed by the second element of
                        // each product set. For example, products [A, B] and sets [(s, C)] give
                        // [A, B, C], so response product 2 maps to C.
                        val productsInOffer = cartOffers.getOrNull(index)?.products
                            .orEmpty() + setProducts

                        val invalidProduct: List<String> = productsInOffer
                            .filterIndexed { idx, _ ->
                                val error = products.getOrNull(idx)?.error
                                // Unlike plain products, a product here counts as invalid only
                                // when its price is missing and its error is non-blank.
                                products.getOrNull(idx)?.price == null && error != null && error.isNotBlank()
                            }
                            .mapNotNull { it.cartId }

                        // An offer with no invalid products still gets an entry, holding an empty
                        // list.
                        offerId to invalidProduct
                    }?.toMap() ?: mapOf()

                val unavailableOffers: Map<String, String> = offersAmount
                    ?.mapNotNull {
                        val error = it.error
                        val offerId = it.offerId
                        if (error != null && error.isNotBlank() &&
                            offerId != null && offerId.isNotBlank()) {
                            offerId to error
                        }
                        else null
                    }?.toMap() ?: mapOf()

                val recommendedProductIds = amountResponse.recommendedProductIds ?: listOf()
                val serviceFee = toServiceFee(amountResponse.serviceFee)

                val total = OrderTotal(
                    amount, unavailableIds, invalidProducts, invalidOffers,
                    unavailableOffers, recommendedProductIds, serviceFee,
                    amountResponse.totalWithoutServices ?: 0.0)

                Result.Success(total)

            } ?: Result.Error(ConflictFailure.Invalid)
        }
        is Result.Error -> amountResult
    }
}
