/*
 * Returns the repository's cart city-restaurant source unchanged; unlike the other cart use cases,
 * its constructor has no @Inject.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.restaurants.CityRestaurant

class GetCartCityRestaurantUseCase (
    private val repo: CartRepository
) {

    operator fun invoke(): LiveData<CityRestaurant?> {
        return repo.cartCityRestaurantSource
    }

}
