/*
 * Turns the restaurant looked up by id through geolocation into one availability result that
 * follows it. Each new source value starts a fresh coroutine-backed LiveData. That LiveData takes
 * the current time, offsets it to the restaurant's city, builds pickup types and schedule with the
 * shared companion converter, and emits them alongside the full record.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurantExt
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase.Companion.toAvailableRestaurant
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase

class GetGeolocationAvailableRestaurantUseCase @Inject constructor(
    private val getGeolocationFullRestaurantUseCase: GetGeolocationFullRestaurantUseCase,
    private val getPickUpTypeInfoList: GetPickUpTypeInfoListSharedUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {

    operator fun invoke(restaurantId: String): LiveData<AvailableRestaurantExt> {
        return getGeolocationFullRestaurantUseCase(restaurantId).switchMap { item ->
            liveData {
                // A null restaurant emits nothing, so observers get no new value until a non-null
                // one arrives.
                item?.let {
                    val currentTimeInRestaurantCity = getUtcTimeUseCase().apply { offsetToCityOf(item) }
                    val restaurant = item.toAvailableRestaurant(
                        getPickUpTypeInfoList(item, emptyList(), currentTimeInRestaurantCity),
                        currentTimeInRestaurantCity)
                    emit(AvailableRestaurantExt(restaurant, item))
                }
            }
        }
    }
}
