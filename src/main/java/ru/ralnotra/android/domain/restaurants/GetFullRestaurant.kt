/*
 * Exposes one restaurant as LiveData, looked up either by restaurant id or by delivery address id.
 * Both lookups feed one MediatorLiveData builder. It recomputes the opened state when the
 * repository emits and again when a separate update source fires.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.restaurants.internal.IsRestaurantOpenedUpdateSource
import ru.ralnotra.android.domain.restaurants.internal.UpdateRestaurantOpened

class GetFullRestaurant @Inject constructor(
    private val restaurantsRepository: RestaurantsRepository
) {

    /**
     * Created by this class rather than injected, and called once for each mediator built here.
     */
    private val isRestaurantOpenedUpdateSource = IsRestaurantOpenedUpdateSource()

    private val updateRestaurantOpened = UpdateRestaurantOpened()

    operator fun invoke(restaurantId: String): LiveData<RestaurantExt?> {
        val liveData = restaurantsRepository.getLiveFullRestaurant(restaurantId)

        return getUpdatedRestaurant(liveData)
    }

    operator fun invoke(deliveryAddressId: Long): LiveData<RestaurantExt?> {
        val liveData = restaurantsRepository.getFullRestaurantByStoreId(deliveryAddressId)

        return getUpdatedRestaurant(liveData)
    }

    private fun getUpdatedRestaurant(liveData: LiveData<out RestaurantExt?>): LiveData<RestaurantExt?> {
        val mediatorLiveData = MediatorLiveData<RestaurantExt?>()

        // A null restaurant clears the value. Otherwise the restaurant is passed as a one-element
        // list to updateRestaurantOpened, and the first result is kept.
        mediatorLiveData.addSource(liveData) {
            mediatorLiveData.value = if (it != null) {
                updateRestaurantOpened(listOf(it)).firstOrNull()
            } else {
                null
            }
        }
        // Update ticks that arrive while the current value is null do nothing.
        mediatorLiveData.addSource(isRestaurantOpenedUpdateSource()) {
            mediatorLiveData.value?.let {
                mediatorLiveData.value = updateRestaurantOpened(listOf(it)).firstOrNull()
            }
        }

        return mediatorLiveData
    }
}
