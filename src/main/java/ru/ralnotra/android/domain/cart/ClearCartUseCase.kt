/*
 * Empties the cart in one call: clearOffers and resetting the cart restaurant to null are passed
 * to ifSuccess on the Result of clearCart, and that Result is what the caller gets back.
 */
package ru.ralnotra.android.domain.cart

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result

class ClearCartUseCase @Inject constructor(
    private val cartRepo: CartRepository,
) {

    private val setCartCityRestaurantUseCase = SetCartCityRestaurantUseCase(cartRepo)

    suspend operator fun invoke(): Result<Unit> {
        return cartRepo.clearCart()
            .ifSuccess {
                cartRepo.clearOffers()
                setCartCityRestaurantUseCase.invoke(null)
            }
    }

}
