/*
 * Handler for the flag side of a restaurant/flag MediatorLiveData merge. Each flag bumps
 * firstCount, and once the restaurant counter is non-negative it posts (latest restaurant, new
 * flag), restaurant first.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

class FlagRestaurantMerger(val firstCount: IntHolder, val secondCount: IntHolder, val output: MediatorLiveData<Any?>, val source: LiveData<RestaurantShort>): Function1<Boolean, Unit> {

    override fun invoke(newFlag: Boolean) {
        firstCount.value = firstCount.value + 1
        val sourceReady = secondCount.value >= 0
        if (sourceReady) {
            val sourceValue = source.value
            output.value = Pair<RestaurantShort?, Boolean>(sourceValue, newFlag)
        }
    }
 }
