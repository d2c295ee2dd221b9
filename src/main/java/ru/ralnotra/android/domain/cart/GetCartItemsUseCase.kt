/*
 * Passes through the repository's live Result of all cart items; GetCartItemsCountUseCase derives
 * its count from this same source.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class GetCartItemsUseCase @Inject constructor(
    private val cartRepo: CartRepository
) {

    operator fun invoke(): LiveData<Result<List<CartItem>>> {
        return cartRepo.cartItemsSource
    }

}
