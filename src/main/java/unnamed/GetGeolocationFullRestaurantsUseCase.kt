/*
 * Builds a LiveData of restaurants sorted by a comparator derived from nearby data and the stored
 * sort preference. Nearby data and sorting feed one MediatorLiveData of comparators. That mediator
 * and the stored restaurant list feed a second one of (comparator, list) pairs. switchMap hands
 * each pair to SortedRestaurantsMapper, whose LiveData becomes the result. The sort coroutines
 * pass their lists through resultHolder.
 */
package unnamed

import ru.ralnotra.android.analytics.Analytics

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class GetGeolocationFullRestaurantsUseCase(
    val restaurantRepository: RestaurantRepository2,
    analytics: Analytics,
    nearbyRepository: NearbyRestaurantsRepository,
    controller: Controller,
    permissionChecker: PermissionChecker
) {

    val sortRequestQueue = SortRequestQueue()

    val resultHolder = ResultHolder()

    val dataSource: GeolocationDataSource

    /**
     * The nearby source is built once from controller.state, so every getSortedRestaurants call
     * shares it, while each call builds a new mediator chain with fresh counters.
     */
    init {
        val nearbySource = RestaurantNearbySource(
            nearbyRepository,
            controller.state,
            permissionChecker
        )
        dataSource = GeolocationDataSource(nearbySource, analytics)
    }

    fun getSortedRestaurants(): LiveData<List<RestaurantExt>> {
        val source = dataSource
        val nearbyData = source.nearbySource.observe()
        val sortData = source.analytics.preferences.observeSorting()

        // Each counter starts at -1 and counts the emissions of its source;
        // the combined value is published only once the other source has emitted.
        val comparators = MediatorLiveData<Comparator<ComparableRestaurant>>()
        val nearbyVersion = IntHolder().apply { value = -1 }
        val sortVersion = IntHolder().apply { value = -1 }
        comparators.addSource(nearbyData, NearbyComparatorEmitter(nearbyVersion, sortVersion, comparators, sortData))
        comparators.addSource(sortData, SortComparatorEmitter(sortVersion, nearbyVersion, comparators, nearbyData))

        val restaurants = restaurantRepository.storage.observeRestaurants()
        val combined = MediatorLiveData<Pair<Comparator<ComparableRestaurant>?, List<RestaurantExt>?>>()
        val comparatorVersion = IntHolder().apply { value = -1 }
        val listVersion = IntHolder().apply { value = -1 }
        // With both counters at -1, a comparator emitted first moves comparatorVersion to 0 while
        // listVersion stays -1, so nothing is published. The first restaurant list then moves
        // listVersion to 0 and publishes the pair.
        combined.addSource(comparators, ComparatorSortEmitter(comparatorVersion, listVersion, combined, restaurants))
        combined.addSource(restaurants, ListSortEmitter(listVersion, comparatorVersion, combined, comparators))
        return combined.switchMap(SortedRestaurantsMapper(this, 0))
    }
}
