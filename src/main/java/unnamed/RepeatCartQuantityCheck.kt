/*
 * Checks that repeating an order keeps each product's total cart quantity at or below 99.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.api.model.ordering.RepeatCartProductDto

class RepeatCartQuantityCheck(
    private val cart: CardRepository,
    private val products: List<RepeatCartProductDto>
) {
    suspend fun check(): Result<Unit> {
        // Uses the first emitted cart result; a null result gives an empty map, so every product
        // then counts as zero in the cart, and several lines for one product are summed.
        val cartProducts = cart.network.cartStorage.getCartItems().asFlow().first().getOrNull().orEmpty()
            .filterIsInstance<CartItem.CartProduct>()
            .groupBy { it.productId }
            .mapValues { products -> products.value.sumOf { it.quantity } }

        val repeatCartProducts = products
            .groupBy { it.productId }
            .mapValues { products -> products.value.sumOf { it.qty } }

        repeatCartProducts.forEach { productToRepeat ->
            val cartQuantity = cartProducts[productToRepeat.key] ?: 0
            // For example, 60 in the cart plus 40 to repeat gives 100 and fails, while 59 plus 40
            // gives 99 and passes.
            if (cartQuantity + productToRepeat.value > 99) {
                return Result.Error(RepeatCartQuantityLimitFailure)
            }
        }
        return Result.Success(Unit)
    }
}
