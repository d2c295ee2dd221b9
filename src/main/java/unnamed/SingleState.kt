/*
 * Holds a CartRepository reference and declares no behaviour of its own.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository

class SingleState(
    val cartRepository: CartRepository
)
