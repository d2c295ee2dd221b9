/*
 * Adds a product to the cart, merging it into an existing entry whose content matches apart from
 * quantity. The cart is read once and searched off the main thread. With no match, PutCartItem
 * stores a new entry. With a match, UpdateCartItemQuantity adjusts the existing entry, and the
 * result carries that entry's cart id.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cities.GetSelectedCityId

class PutCartProduct @Inject constructor(
    private val getCartProducts: GetCartProductsUseCase,
    private val updateCartItemQuantity: UpdateCartItemQuantity,
    private val removeCartItems: RemoveCartItems,
    getSelectedCityId: GetSelectedCityId,
    cartRepo: CartRepository
) {
    private val putCartItem = PutCartItem(cartRepo, getSelectedCityId)

    suspend operator fun invoke(
        product: CartItem.CartProduct,
        productRestaurantsFilter: String?
    ): Result<String> {
        // A failed cart read counts as an empty cart, so the product is stored as a new item.
        val products = getCartProducts().asFlow().first().getOrNull() ?: emptyList()
        // Looks for a cart product that differs from the given one only in quantity
        val sameProduct = withContext(Dispatchers.Default) {
            products.find {
                // Giving the incoming product the candidate's quantity makes the comparison ignore
                // quantity: incoming 2 pizzas matches an entry of 3 identical ones.
                it.isSameProduct(product.copy(_quantity = it.quantity))
            }
        } ?: return putCartItem(product, productRestaurantsFilter)

        // A different cart entry with the same content is merged into the existing one
        val updateQuantity = if (sameProduct.cartId != product.cartId) {
            removeCartItems(product.cartId)
            // Quantities add up, so 3 plus 2 gives 5. The true flag reaches PutCartItem as
            // fromCart.
            updateCartItemQuantity(sameProduct.cartId, sameProduct.quantity + product.quantity, true)
        } else {
            // For the same entry, the quantity is replaced rather than added.
            updateCartItemQuantity(sameProduct.cartId, product.quantity)
        }

        if (updateQuantity is Result.Success) return Result.Success(sameProduct.cartId)
        return updateQuantity as Result<String>
    }
}
