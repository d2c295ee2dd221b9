/*
 * Turns the live cart item list into one live count.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class GetCartItemsCountUseCase @Inject constructor(
    private val cartRepo: CartRepository,
){

    operator fun invoke(): LiveData<Int> {
        return cartRepo.cartItemsSource.map {
            // Counts units, not entries: quantities 2 and 3 give 5; any result other than Success,
            // such as an error, gives 0.
            if (it is Result.Success) it.data.sumBy { cartItem -> cartItem.quantity } else 0
        }
    }

}
