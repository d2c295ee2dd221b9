/*
 * Handler for the restaurant side of a restaurant/flag MediatorLiveData merge. Each restaurant
 * bumps firstCount, and once the flag counter is non-negative it posts (new restaurant, latest
 * flag), the same pair order FlagRestaurantMerger uses.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

class RestaurantFlagMerger(val firstCount: IntHolder, val secondCount: IntHolder, val output: MediatorLiveData<Any?>, val source: LiveData<Boolean>): Function1<RestaurantShort?, Unit> {

    override fun invoke(newRestaurant: RestaurantShort?) {
        firstCount.value = firstCount.value + 1
        val sourceReady = secondCount.value >= 0
        if (sourceReady) {
            val sourceValue = source.value
            output.value = Pair<RestaurantShort?, Boolean>(newRestaurant, sourceValue!!)
        }
    }
 }
