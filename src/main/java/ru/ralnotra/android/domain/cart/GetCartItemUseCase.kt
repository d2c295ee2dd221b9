/*
 * Returns the repository's live Result for one cart entry, keyed by cart id, with no mapping, so
 * repository errors reach observers unchanged.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class GetCartItemUseCase @Inject constructor(
    private val cartRepo: CartRepository,
) {

    operator fun invoke(cartId: String): LiveData<Result<CartItem>> {
        return cartRepo.getCartItemSource(cartId)
    }

}
