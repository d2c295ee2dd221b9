/*
 * Turns restaurant ids into LiveData of restaurants through the use case. Null ids give LiveData
 * already holding an empty list, with no lookup. Although the declared type allows null, invoke
 * never returns it.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase

internal class RestaurantsDetailLoader(private val getRestaurantsUseCase: GetRestaurantsUseCase) : (List<String>?) -> LiveData<List<RestaurantShort>>? {

    override fun invoke(restaurantIds: List<String>?): LiveData<List<RestaurantShort>> =
        restaurantIds
            ?.let { getRestaurantsUseCase(*it.toTypedArray()) }
            ?: MutableLiveData(emptyList())
}
