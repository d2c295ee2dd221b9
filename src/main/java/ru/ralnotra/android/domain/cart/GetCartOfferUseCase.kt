/*
 * Finds one cart offer as a live Result, either directly by cart id or by searching all cart
 * offers for an offer id.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class GetCartOfferUseCase @Inject constructor(
    private val cartRepo: CartRepository,
    private val getCartOffersUseCase: GetCartOffersUseCase,
) {

    operator fun invoke(offerId: String, cartId: String?): LiveData<Result<CartItem.CartSpecial.CartOffer>> {
        // When a cart id is given, it is used and offerId is ignored.
        return if (cartId != null) invoke(cartId)
        else {
            getCartOffersUseCase().map { cartOffersResult ->
                if (cartOffersResult is Result.Success) {
                    val offers =
                        cartOffersResult.data.filter { it.offerId == offerId || it.actualOfferId == offerId }
                    // An entry matches on offerId or actualOfferId. Zero matches or more than one,
                    // for example two entries sharing an actualOfferId, make this null, which
                    // becomes the Empty conflict error.
                    val offer = offers.singleOrNull()
                    @Suppress("UNCHECKED_CAST")
                    (if (offer != null) Result.Success(offer) else Result.Error(ConflictFailure.Empty))
                        as Result<CartItem.CartSpecial.CartOffer>
                } else cartOffersResult as Result<CartItem.CartSpecial.CartOffer>
            }
        }
    }

    /**
     * Passes the cart id to the repository's per-offer source, whose parameter is named offerId.
     */
    operator fun invoke(cartId: String): LiveData<Result<CartItem.CartSpecial.CartOffer>> {
        return cartRepo.getCartOfferSource(cartId)
    }

}
