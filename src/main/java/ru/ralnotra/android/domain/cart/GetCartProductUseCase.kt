/*
 * Returns one cart product as a live Result, passing the given cart id to the repository's
 * getCartProductSource, whose parameter is named productId.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class GetCartProductUseCase @Inject constructor(
    private val cartRepo: CartRepository
) {

    operator fun invoke(cartId: String): LiveData<Result<CartItem.CartProduct>> {
        return cartRepo.getCartProductSource(cartId)
    }

}
