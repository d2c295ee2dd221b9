package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.ordering.CartItem

// Nested launch body of ReplaceCartProductViewModel.onAddProductClick: raises the product's quantity by one,
// then hands the current restaurant id, if any, to the ordering repository.
class ReplaceCartProductAddCoroutine(
    private val viewModel: ReplaceCartProductViewModel,
    private val product: CartItem.CartProduct
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the restaurant check, so the quantity is raised even when no refresh
        // follows; the third argument is always false here.
        viewModel.cartRepository.updateProduct2(product.cartId, product.quantity + 1, false)
        val currentCartRestaurantId = viewModel.restaurantIdTrigger.value
        // With no restaurant id yet, only the quantity changes and no refresh is requested.
        if (currentCartRestaurantId != null) {
            viewModel.orderingRepository.refreshAndVerify(arrayOf(currentCartRestaurantId))
        }
    }
}
