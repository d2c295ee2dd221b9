/*
 * Exposes the cart repository's first-item-in-cart event stream as it is, with no mapping or
 * filtering.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.domain.cart.CartRepository

class GetFirstCartItemEventUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {

    /**
     * Each call returns the repository's property value directly.
     */
    operator fun invoke(): LiveData<Event<Unit>> {
        return cartRepository.firstItemInCartEvent
    }
}
