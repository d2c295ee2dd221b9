/*
 * Runs the cart-products check for the cart inside withContext on the given context and returns
 * its untyped result once it finishes.
 */
package unnamed

import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ordering.CartItem

class VerifyForMcCafeAsync(
    private val useCase: CartVerifier,
    private val cartId: String,
    private val cartItems: List<CartItem>,
) {
    suspend fun invoke(): Any? {
        return withContext(xma.a) {
            CartProductsContinuation(
                useCase = useCase,
                cartId = cartId,
                cartItems = cartItems
            ).invoke()
        }
    }
}
