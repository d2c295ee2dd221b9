/*
 * Adds one cart item or updates it, and on a first insertion with a known restaurant ties the cart
 * to that restaurant. The invoke call first asks the repository whether the item's cartId is
 * already present. An error stops the call there; a present item is updated, and any other item is
 * added. Binding reads the current cart restaurant and the selected city once each from their
 * LiveData, and writes only when no restaurant is set yet.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.asFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class PutCartItemUseCase(
    private val cartRepo: CartRepository,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) {
    private val getCartCityRestaurantUseCase: GetCartCityRestaurantUseCase =
        GetCartCityRestaurantUseCase(cartRepo)

    private val setCartCityRestaurantUseCase: SetCartCityRestaurantUseCase by lazy {
        SetCartCityRestaurantUseCase(cartRepo)
    }

    suspend operator fun invoke(
        item: CartItem,
        restaurantId: String?,
        isUserItem: Boolean = false
    ): Result<String> {
        val containsResult = cartRepo.containsCartItem(item.cartId)
        // An error from the presence check is returned unchanged, so nothing is written while
        // presence is unknown.
        if (containsResult is Result.Error) {
            return containsResult
        }
        return if (containsResult is Result.Success && containsResult.data) {
            when (item) {
                is CartItem.CartProduct -> {
                    cartRepo.updateCartProduct(item, isUserItem)
                }
                is CartItem.CartSpecial.CartOffer -> {
                    cartRepo.updateCartOffer(item)
                }
            }
        } else {
            val putResult = when (item) {
                is CartItem.CartProduct -> {
                    cartRepo.addCartProduct(item)
                }
                is CartItem.CartSpecial.CartOffer -> {
                    cartRepo.addCartOffer(item)
                }
            }
            // Binding follows only a successful add. Updates, failed adds and a null restaurantId
            // never touch the cart restaurant.
            if (putResult is Result.Success && restaurantId != null) {
                val itemId = putResult.data
                withContext(Dispatchers.Default) {
                    // Bind the cart to the restaurant unless one is already set
                    launch(NonCancellable) {
                        val cartCityRestaurant = getCartCityRestaurantUseCase().asFlow().first()
                        if (cartCityRestaurant == null) {
                            val cityId = getSelectedCityIdUseCase().asFlow().first()
                            // A null selected city id goes through orEmpty before the pair is
                            // stored.
                            setCartCityRestaurantUseCase(CityRestaurant(cityId.orEmpty(), restaurantId))
                        }
                    }
                }
            }
            // The add result, with the new item id on success, is returned without waiting for the
            // binding.
            putResult
        }
    }
}
