/*
 * Sets a cart entry's quantity after loading the entry by id. A quantity of zero or less removes
 * the entry. A product is rewritten through PutCartItem with the new quantity. A special is never
 * resized and is only removed when the requested quantity drops below its current one.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cities.GetSelectedCityId

class UpdateCartItemQuantity @Inject constructor(
    private val getCartItem: GetCartItemUseCase,
    private val removeCartItems: RemoveCartItems,
    getSelectedCityId: GetSelectedCityId,
    cartRepo: CartRepository
) {
    private val putCartItem = PutCartItem(cartRepo, getSelectedCityId)

    suspend operator fun invoke(
        cartId: String,
        quantity: Int,
        checkIngredients: Boolean = false
    ): Result<Unit> {
        val cartItemResult = getCartItem(cartId).asFlow().first()
        if (cartItemResult is Result.Success) {
            val cartItem = cartItemResult.data

            if (quantity > 0) {
                when(cartItem) {
                    is CartItem.CartProduct -> {
                        val newDish = cartItem.copy(_quantity = quantity)
                        // No restaurant filter is passed, and checkIngredients is forwarded as
                        // fromCart.
                        putCartItem(newDish, null, fromCart = checkIngredients)
                    }
                    is CartItem.CartSpecial -> {
                        // For example, a current quantity of 2 with 1 requested removes the whole
                        // entry, while 3 requested leaves it unchanged.
                        if (quantity < cartItem.quantity) {
                            removeCartItems(cartId)
                        }
                    }
                }
            } else {
                removeCartItems(cartId)
            }
        } else {
            // Only a failed lookup is passed on. The put and remove results are not inspected, so
            // success follows either of them.
            return cartItemResult as Result<Unit>
        }
        return Result.Success(Unit)
    }
}
