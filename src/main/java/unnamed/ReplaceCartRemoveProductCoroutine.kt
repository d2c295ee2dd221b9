/*
 * Lowers the given cart product's quantity by one, so 3 becomes 2, through the view model's cart
 * repository.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.CartItem

class ReplaceCartRemoveProductCoroutine(
    private val viewModel: ReplaceCartProductViewModel,
    private val product: CartItem.CartProduct
) {

    suspend fun run() {
        viewModel.cartRepository.updateQuantity(product.cartId, product.quantity - 1, false)
    }
}
