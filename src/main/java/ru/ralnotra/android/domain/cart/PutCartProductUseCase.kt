/*
 * Adds a product to the cart, merging it into any existing entry that differs only in quantity
 * instead of creating a second entry. It reads the cart once, searches it off the main thread,
 * then either stores the product through a locally built PutCartItemUseCase or updates quantities.
 * On success it returns the id of the entry that now holds the product; errors pass through
 * unchanged.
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
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class PutCartProductUseCase @Inject constructor(
    private val getCartProductsUseCase: GetCartProductsUseCase,
    private val updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    private val removeCartItemsUseCase: RemoveCartItemsUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    cartRepo: CartRepository,
) {

    private val putCartItemUseCase = PutCartItemUseCase(cartRepo, getSelectedCityIdUseCase)

    suspend operator fun invoke(
        cartProduct: CartItem.CartProduct,
        deliveryServiceId: String?,
    ): Result<String> {
        // A failed or empty cart read becomes an empty list, so the product is then stored as a
        // new entry.
        val cartProducts = getCartProductsUseCase().asFlow().first().getOrNull() ?: listOf()
        // Look for a cart entry with the same content, ignoring quantity
        val cartProduct1: CartItem.CartProduct? = withContext(Dispatchers.Default) {
            // Copying the incoming product with each candidate's quantity keeps quantity from
            // affecting isSameProduct.
            cartProducts
                .find { it.isSameProduct(cartProduct.copy(_quantity = it.quantity)) }
        }
        return if (cartProduct1 == null) {
            putCartItemUseCase(cartProduct, deliveryServiceId)
        } else {
            val result: Result<Unit>
            val cartId: String
            // A match under another id means this entry now duplicates that one, so this entry is
            // removed and its quantity is added to the match, e.g. 2 plus 3 gives 5.
            if (cartProduct1.cartId != cartProduct.cartId) {
                removeCartItemsUseCase(arrayOf(cartProduct.cartId))
                result = updateCartItemQuantityUseCase(
                    cartProduct1.cartId,
                    cartProduct1.quantity + cartProduct.quantity,
                    true
                )
                cartId = cartProduct1.cartId
            } else {
                // The match is this same entry, so its quantity is replaced by the incoming one.
                result = updateCartItemQuantityUseCase(cartProduct1.cartId, cartProduct.quantity)
                cartId = cartProduct.cartId
            }
            when (result) {
                is Result.Success -> Result.Success(cartId)
                is Result.Error -> result
            }
        }
    }
}
