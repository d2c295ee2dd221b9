/*
 * Builds a restaurant stream for one order. A MediatorLiveData forwards each value from
 * merger.mergeByKey(orderId). The nearest-restaurant source is added with an empty observer, so it
 * stays active while the result is observed but its values are never used. distinctUntilChanged
 * drops consecutive equal values.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class RestaurantSource(
    private val merger: DataSourceMerger,
    nearbyRestaurantsRepository: NearbyRestaurantsRepository,
    deliveryMetaCacheController: Controller,
    permissionChecker: PermissionChecker
) {

    private val nearbySource = RestaurantNearbySource(nearbyRestaurantsRepository, deliveryMetaCacheController.getNext(), permissionChecker)

    fun getRestaurant(orderId: String): LiveData<RestaurantExt> {
        val result = MediatorLiveData<RestaurantExt>()

        result.addSource(merger.mergeByKey(orderId)) { result.value = it }
        result.addSource(nearbySource.getNearestRestaurant()) { }

        return result.distinctUntilChanged()
    }
}
