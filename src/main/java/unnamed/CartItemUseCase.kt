/*
 * Adds a product to the cart, either as a new item or by changing the quantity of an entry already
 * stored. addToCart reads the stored cart products once and looks for one that isSameProduct
 * matches. It then takes one of three paths: a new insert through PutCartItemUseCase, a merge into
 * a different entry, or an in-place quantity update. The Result carries the cart id that now holds
 * the product.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.cart.PutCartItemUseCase

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem

/**
 * Use case for processing cart addition request.
 * A product matching one already in the cart is merged into that cart item.
 */
class CartItemUseCase(
        private val db: AnalyticsTracker2,
        private val cartItemStore: CartRepository2,
        private val cartStore: EditTokenChecker,
        contentHolder: ContentHolder2,
        cartRepository: CartRepository
) {
    /**
     * Used only on the path where no matching product is stored.
     */
    private val putCartItemUseCase = PutCartItemUseCase(cartRepository, contentHolder)

    suspend fun addToCart(cartProduct: CartItem.CartProduct, restaurantUuid: String): Result<String> {
        // A missing first emission or a failed Result both give an empty list, so the product is
        // then treated as new.
        val cartProducts = db.countriesDao.getCartProducts().asFlow().firstOrNull().getOrNull().orEmpty()

        val duplicateSameProduct = withContext(Dispatchers.IO) {
            cartProducts.firstOrNull { cartProduct.isSameProduct(it) }
        }

        if (duplicateSameProduct == null) {
            return putCartItemUseCase.execute(cartProduct, restaurantUuid, false)
        } else if (duplicateSameProduct.cartId != cartProduct.cartId) {
            cartStore.refreshAndVerify(cartProduct.cartId)

            // Merge case: the existing entry takes the sum, e.g. 2 stored plus 3 added gives 5,
            // and its id is returned, not the incoming one.
            return when (val adaptResult = cartItemStore.updateQuantity(duplicateSameProduct.cartId, duplicateSameProduct.quantity + cartProduct.quantity, true)) {
                is Result.Success<*> -> Result.Success(duplicateSameProduct.cartId)
                is Result.Error -> adaptResult
            }
        } else {
            // Same cart id: the quantity is replaced rather than summed.
            return when (val adaptResult = cartItemStore.updateQuantity(cartProduct.cartId, cartProduct.quantity, false)) {
                is Result.Success<*> -> Result.Success(cartProduct.cartId)
                is Result.Error -> adaptResult
            }
        }
    }
}
