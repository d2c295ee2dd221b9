/*
 * Lowers a cart product's quantity by one through the repository; for example, 3 becomes 2.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel

import ru.ralnotra.android.common.model.ordering.CartItem

suspend fun OrderingMenuViewModel.removeProduct(cartItem: CartItem.CartProduct) {
    cartRepository.updateQuantity(
        cartItem.cartId,
        cartItem.quantity - 1,
        false,
    )
}
