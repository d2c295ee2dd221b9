/*
 * Adds one more of an existing cart product through the view model's cart repository, sending the
 * current quantity plus one as the new amount, so a quantity of 2 is sent as 3.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel

import ru.ralnotra.android.common.model.ordering.CartItem

internal suspend fun addProduct(
    viewModel: OrderingMenuViewModel,
    cartProduct: CartItem.CartProduct
) {
    viewModel.cartRepository.addProduct(cartProduct.cartId, cartProduct.quantity + 1, false)
}
