/*
 * Saves a cart offer as its flattened item rows plus one row for the offer, then posts a change
 * event and returns the cart id.
 */
package unnamed

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

suspend fun addCartOfferCoroutine(offer: CartItem.CartSpecial.CartOffer, repository: CartRepositoryImpl): Result<String> {
    return offer.cartId.let { cartId ->
        val offerRow = repository.toOfferRow(offer)
        val offerItems = repository.flattenOffer(offer)
        repository.db
                .cartItemsDao()
                .insertAll(offerItems
                        .plus(listOf(offerRow)))
                .run {
                    // Posted only after insertAll returns, so observers see the new rows.
                    repository.messages.postValue(Event(Unit))
                    Result.Success(cartId)
                }
    }
}
