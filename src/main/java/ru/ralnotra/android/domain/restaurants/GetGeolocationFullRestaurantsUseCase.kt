/*
 * Builds a live restaurant list that is ordered by a geolocation-aware comparator and keeps each
 * restaurant's open flag current. A comparator source and the full restaurant list feed a
 * MediatorLiveData, which emits a pair only after both have emitted. Each pair is sorted and has
 * its open flags updated off the main thread. After that, each emission of the open-state update
 * source re-applies the flag update to the last result.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.restaurants.internal.GetGeolocationNearestAvailableRestaurant
import ru.ralnotra.android.domain.restaurants.internal.GetGeolocationRestaurantsComparator
import ru.ralnotra.android.domain.restaurants.internal.IsRestaurantOpenedUpdateSource
import ru.ralnotra.android.domain.restaurants.internal.UpdateRestaurantOpened
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

/**
 * Сценарий получения полного списка ресторанов, отсортированного с учётом
 * геолокации пользователя, с обновлением признака открытости ресторанов.
 */
class GetGeolocationFullRestaurantsUseCase @Inject constructor(
    private val getFullRestaurantsUseCase: GetFullRestaurantsUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    restaurantsRepo: RestaurantsRepository,
    locationRepo: LocationRepository,
    locationService: LocationService
) {

    /**
     * This helper reads the fine-location LiveData and is shared with the comparator built below,
     * so both rely on the same location feed.
     */
    private val getGeolocationNearestAvailableRestaurant =
        GetGeolocationNearestAvailableRestaurant(
            restaurantsRepo = restaurantsRepo,
            liveLocation = locationRepo.myFineLocation,
            locationService = locationService
        )

    private val getGeolocationRestaurantsComparator =
        GetGeolocationRestaurantsComparator(
            getGeolocationNearestAvailableRestaurant = getGeolocationNearestAvailableRestaurant,
            getSelectedCityIdUseCase = getSelectedCityIdUseCase
        )

    private val isRestaurantOpenedUpdateSource =
        IsRestaurantOpenedUpdateSource()

    private val updateRestaurantOpened = UpdateRestaurantOpened()

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): LiveData<List<RestaurantExt>> {
        val comparatorSource = getGeolocationRestaurantsComparator()
        val restaurantsSource = getFullRestaurantsUseCase()
        val source = MediatorLiveData<Pair<Comparator<ComparableRestaurant>, List<RestaurantExt>>>()
        // Both counters start at -1, so a value of 0 or more means that source has emitted. For
        // example, the first comparator emission moves comparatorVersion to 0.
        var comparatorVersion = -1
        var restaurantsVersion = -1
        // Values are paired once both sources have emitted at least once
        source.addSource(comparatorSource) {
            comparatorVersion++
            if (restaurantsVersion >= 0)
                // A new comparator is paired with the latest restaurant list, so a change in
                // ordering re-sorts the list already loaded.
                source.value = (it to restaurantsSource.value) as Pair<Comparator<ComparableRestaurant>, List<RestaurantExt>>
        }
        source.addSource(restaurantsSource) {
            restaurantsVersion++
            if (comparatorVersion >= 0)
                source.value = (comparatorSource.value to it) as Pair<Comparator<ComparableRestaurant>, List<RestaurantExt>>
        }
        // switchMap drops the previous inner liveData when a new pair arrives, so results from an
        // older pair are not emitted.
        return source.switchMap { (comparator, restaurants) ->
            liveData {
                // Sorting comes before the open-flag update and runs on Dispatchers.Default.
                var sortedAndUpdated = withContext(Dispatchers.Default) {
                    updateRestaurantOpened(
                        restaurants
                            .sortedWith(comparator)
                    )
                }
                emit(sortedAndUpdated)
                emitSource(
                    isRestaurantOpenedUpdateSource().switchMap {
                        liveData {
                            // The variable is reassigned, so each refresh updates the flags of the
                            // previous result without sorting again.
                            sortedAndUpdated = withContext(Dispatchers.Default) {
                                updateRestaurantOpened(sortedAndUpdated)
                            }
                            emit(sortedAndUpdated)
                        }
                    }
                )
            }
        }
    }
}
