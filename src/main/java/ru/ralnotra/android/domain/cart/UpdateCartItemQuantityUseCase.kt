/*
 * Changes a cart item's quantity by reading the item once and then either rewriting it or removing
 * it. A quantity of zero or less removes the item. A special item is removed when the quantity
 * goes down and is otherwise left alone. A product is stored again as a copy with the new
 * quantity. A lookup error is returned as it is, and every other path returns success.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import javax.inject.Inject

class UpdateCartItemQuantityUseCase @Inject constructor(
    private val getCartItemUseCase: GetCartItemUseCase,
    private val removeCartItemsUseCase: RemoveCartItemsUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    cartRepo: CartRepository
) {

    private val putCartItemUseCase = PutCartItemUseCase(cartRepo, getSelectedCityIdUseCase)

    suspend operator fun invoke(
        id: String,
        quantity: Int,
        force: Boolean = false
    ): Result<Unit> {
        // asFlow().first() suspends until the LiveData emits once and then stops collecting, so
        // the item is only a snapshot.
        when (val item = getCartItemUseCase(id).asFlow().first()) {
            is Result.Success -> {
                val cartItem = item.data
                if (quantity > 0) {
                    when (cartItem) {
                        is CartItem.CartSpecial -> {
                            // увеличение количества ничего не меняет
                            if (quantity < cartItem.quantity) {
                                // Example: a special with quantity 3 asked for 2 is removed
                                // entirely; asked for 5 it stays unchanged.
                                removeCartItemsUseCase(arrayOf(id))
                            }
                        }

                        is CartItem.CartProduct -> {
                            // The caller's force flag is passed through unchanged, with null as
                            // the second argument.
                            putCartItemUseCase(cartItem.copy(_quantity = quantity), null, force)
                        }
                    }
                } else {
                    // Example: a quantity of 0 or -1 ends up here for both item kinds.
                    removeCartItemsUseCase(arrayOf(id))
                }
            }
            is Result.Error -> return item
        }
        return Result.Success(Unit)
    }

}
