/*
 * Removes one unit of a cart item. It first reports an analytics price event for the matching cart
 * entry, then lowers that entry's quantity by one. The event is sent only when three things hold:
 * cartTotals has an entry with the request's cartId, that entry has a non-null price, and
 * distributionChannel has a value.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.CompoundItem

suspend fun removeClick(cartViewModel: CartViewModel2, removeRequest: RemoveRequest) {
    cartViewModel.cartTotals.value?.find { it.cartId == removeRequest.product.cartId }
        ?.let { item ->
            item.price?.toDouble()?.let { price ->
                val pair = when (item) {
                    is CompoundItem.CompoundProduct -> {
                        item.product.id to "general_menu"
                    }
                    is CompoundItem.CompoundSpecial.CompoundOffer -> {
                        if (item.offer.isAward) {
                            item.specialId to "reward"
                        } else {
                            item.specialId to "offer"
                        }
                    }
                    else -> {
                        NoWhenBranchFailures.noWhenBranchMatched()
                        // Because find and let are inline, this return exits removeClick itself,
                        // so the quantity update below is skipped too.
                        return
                    }
                }
                val id = pair.first
                val type = pair.second
                cartViewModel.distributionChannel.value?.let {
                    cartViewModel.analytics.trackPriceUpdate(
                        productId = id,
                        price = price,
                        distributionChannel = it,
                        params = mapOf(
                            "element_id" to id,
                            "element_type" to type,
                            "screen_name" to cartViewModel.screenName
                        )
                    )
                }
            }
        }
    cartViewModel.run {
        // Runs even when no event was sent; a request with quantity 3 sets the entry to 2.
        restaurantRepository.updateItemQuantity(
            cartId = removeRequest.product.cartId,
            quantity = removeRequest.quantity - 1,
            clearItemProductId = false
        )
    }
}
