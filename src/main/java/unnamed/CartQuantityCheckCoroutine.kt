/*
 * Checks an order's products against what the cart already holds. It returns an error result as
 * soon as any product's combined cart and order quantity would exceed 99, and success otherwise.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

private class CartQuantityCheckCoroutine(
    private val useCase: OrderSubmitter,
    private val order: OrderDto
) {

    suspend operator fun invoke(): Result<Unit> {
        val maxProductQuantity = 99
        // asFlow().first() suspends until the cart LiveData emits once; a failed or absent result
        // becomes an empty list, so only the order's own quantities are checked.
        val cartItems = useCase.cartInteractor.cartRepository.loadCartEntries().asFlow().first().getOrNull().orEmpty()
        val cartEntries = cartItems.filterIsInstance<CartProduct>()
        // Several entries can share a productId, so their quantities are summed: cart entries of
        // 40 and 30 give 70, an ordered 30 makes 100 and fails, while 29 makes 99 and passes.
        val cartQuantities = cartEntries
            .groupBy(CartProduct::productId)
            .mapValues { mapEntry -> mapEntry.value.sumOf { it.quantity } }
        // A null products list checks nothing and yields success.
        order.products?.forEach { productDto ->
            val productQuantity = cartQuantities[productDto.productId] ?: 0
            if (productDto.quantity + productQuantity > maxProductQuantity)
                return Result.Error(GenericFeatureFailure)
        }
        return Result.Success(Unit)
    }

}
