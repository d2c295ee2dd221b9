/*
 * Wraps a repository restaurant LiveData so the restaurant's opened state is recomputed both when
 * the restaurant itself changes and whenever the opened-state update source emits. Both invoke
 * overloads feed the same merging path, and the returned MediatorLiveData stays null until the
 * repository delivers a restaurant.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.restaurants.internal.IsRestaurantOpenedUpdateSource
import ru.ralnotra.android.domain.restaurants.internal.UpdateRestaurantOpened

class GetFullRestaurantUseCase @Inject constructor(
    private val restaurantsRepository: RestaurantsRepository
) {

    private val isRestaurantOpenedUpdateSource = IsRestaurantOpenedUpdateSource()

    operator fun invoke(restaurantId: String) = getUpdatedRestaurant(
        restaurantsRepository.getLiveFullRestaurant(restaurantId)
    )

    operator fun invoke(storeId: Long) = getUpdatedRestaurant(
        restaurantsRepository.getFullRestaurantByStoreId(storeId)
    )

    internal val updateRestaurantOpened = UpdateRestaurantOpened()

    private fun getUpdatedRestaurant(data: LiveData<out RestaurantExt?>): LiveData<RestaurantExt?> {
        val result = MediatorLiveData<RestaurantExt?>()
        result.addSource(data) { restaurant ->
            result.value = restaurant?.let {
                // UpdateRestaurantOpened works on lists, so the single restaurant is wrapped and
                // the first element is taken back; a null repository value stays null.
                updateRestaurantOpened(listOf(it)).firstOrNull()
            }
        }
        // Re-evaluate the opened state of the current restaurant whenever the update source ticks
        result.addSource(isRestaurantOpenedUpdateSource()) {
            // Ticks that arrive before any restaurant is loaded are ignored, since there is
            // nothing to update.
            result.value?.let {
                result.value = updateRestaurantOpened(listOf(it)).firstOrNull()
            }
        }
        return result
    }
}
