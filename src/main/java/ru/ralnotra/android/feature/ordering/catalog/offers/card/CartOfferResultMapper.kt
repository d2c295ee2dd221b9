/*
 * Narrows a cart offer result to just its offer: a success carrying a CartOfferWithSets becomes a
 * success holding only its offer, with the sets dropped, while an error is handed back unchanged
 * as the same object.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import kotlin.jvm.functions.Function1
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.ordering.cart.CartOfferWithSets

@Suppress("IfThenToElvis")
class CartOfferResultMapper :
    Function1<Result<CartOfferWithSets>, Result<CartItem.CartSpecial.CartOffer>> {

    override fun invoke(
        input: Result<CartOfferWithSets>
    ): Result<CartItem.CartSpecial.CartOffer> {
        return when (input) {
            is Result.Success<CartOfferWithSets> ->
                Result.Success(input.data.offer)
            is Result.Error ->
                input
        }
    }
}
