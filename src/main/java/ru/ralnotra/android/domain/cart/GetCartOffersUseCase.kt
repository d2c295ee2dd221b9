/*
 * Returns the repository's live Result of cart offers unchanged; GetCartOfferUseCase filters this
 * list when it searches by offer id.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class GetCartOffersUseCase @Inject constructor(
    private val cartRepo: CartRepository,
) {

    operator fun invoke(): LiveData<Result<List<CartItem.CartSpecial.CartOffer>>> {
        return cartRepo.cartOffersSource
    }

}
