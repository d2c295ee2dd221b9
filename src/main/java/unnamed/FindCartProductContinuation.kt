package unnamed

import ru.ralnotra.android.common.model.ordering.CartItem

internal fun findCartProduct(
        products: List<CartItem.CartProduct>,
        product: CartItem.CartProduct
): CartItem.CartProduct? {
    // Returns the first match or null, also for an empty list.
    for (cartProduct in products) {
        // Compares against the new product as if it had the cart item's count.
        if (cartProduct.isSameProduct(product.copy(_quantity = cartProduct.quantity))) {
            return cartProduct
        }
    }

    return null
}
