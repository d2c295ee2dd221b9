/*
 * Adds a cart item, or updates the existing one when the repository already holds its cart id, and
 * returns the repository's Result unchanged. After a successful add that names a fixed restaurant,
 * it binds the cart to that restaurant and the selected city in a detached coroutine. The binding
 * happens only if the cart has no restaurant yet.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.domain.cities.GetSelectedCityId

class PutCartItem internal constructor(
    private val cartRepo: CartRepository,
    private val getSelectedCityId: GetSelectedCityId
) {

    private val getCartCityRestaurant = GetCartCityRestaurantUseCase(cartRepo)

    /**
     * Built only on first use, and only the restaurant-binding branch uses it.
     */
    private val setCartCityRestaurant by lazy { SetCartCityRestaurant(cartRepo) }

    suspend operator fun invoke(
        item: CartItem,
        fixedRestaurantId: String?,
        fromCart: Boolean = false
    ): Result<String> {
        // Matching is by cartId alone, so an item with a known cartId is overwritten rather than
        // added twice.
        val containsCartItemResult = cartRepo.containsCartItem(item.cartId)

        when (containsCartItemResult) {
            is Result.Success -> {
                if (containsCartItemResult.data) {
                    return when (item) {
                        is CartItem.CartProduct -> {
                            // Only products take fromCart. Offers are updated the same way
                            // whatever the caller.
                            cartRepo.updateCartProduct(item, fromCart)
                        }
                        is CartItem.CartSpecial.CartOffer -> {
                            cartRepo.updateCartOffer(item)
                        }
                    }
                } else {
                    val putItemCartResult = when (item) {
                        is CartItem.CartProduct -> {
                            cartRepo.addCartProduct(item)
                        }
                        is CartItem.CartSpecial.CartOffer -> {
                            cartRepo.addCartOffer(item)
                        }
                    }
                    when (putItemCartResult) {
                        is Result.Success -> {
                            val uuid = putItemCartResult.data

                            // Without a fixed restaurant id the cart binding is left untouched.
                            if(fixedRestaurantId == null) return putItemCartResult

                            // Bind the cart to the fixed restaurant in the background if none is set yet
                            withContext(Dispatchers.Default) {
                                // Using NonCancellable as the job detaches this coroutine from the
                                // withContext scope. withContext returns without waiting for it,
                                // and cancelling the caller does not stop it.
                                launch(NonCancellable) {
                                    val cartCityRestaurant =
                                        getCartCityRestaurant().asFlow().first()

                                    // An existing binding is never replaced, so the first fixed
                                    // restaurant added wins.
                                    if (cartCityRestaurant == null) {
                                        val selectedCityId =
                                            getSelectedCityId().asFlow().first()
                                        setCartCityRestaurant(
                                            CityRestaurant(
                                                selectedCityId ?: "",
                                                fixedRestaurantId
                                            )
                                        )
                                    }
                                }
                            }
                            return putItemCartResult
                        }
                        is Result.Error -> return putItemCartResult
                    }
                }
            }
            is Result.Error -> {
                // A failed lookup is returned as is, and nothing is added or updated.
                return containsCartItemResult
            }
        }
    }
}
