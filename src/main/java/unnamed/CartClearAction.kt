/*
 * Adapts a cart into a no-argument callback that clears it.
 */
package unnamed

class CartClearAction(private val cart: Cart) : () -> Unit {
    override fun invoke() {
        cart.clear()
    }
}
