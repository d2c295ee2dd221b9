/*
 * Turns a pair of restaurant and delivery-config result into LiveData for the delivery schedule.
 * With both present, the shared calendar and minutes go to a DeliveryScheduleCoroutine, which
 * PeriodicLiveDataBlock drives inside the liveData builder; otherwise the caller gets a LiveData
 * holding null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.getOrNull

class DeliveryLiveDataMapper(
    val calendar: Calendar,
    val minutes: Int
) : Function1<Pair<RestaurantExt?, Result<DeliveryConfig?>>, LiveData<*>> {

    override fun invoke(params: Pair<RestaurantExt?, Result<DeliveryConfig?>>): LiveData<*> {
        val (restaurant, deliveryConfig) = params
        if (restaurant != null) {
            deliveryConfig.getOrNull()?.let {
                // Its result is discarded, so it acts on the mapper's single shared Calendar,
                // which the schedule then receives.
                calendar.offsetToCityOf(restaurant)
                val delegate =
                    DeliveryScheduleCoroutine(
                        calendar,
                        it,
                        restaurant,
                        minutes,
                        null
                    )
                val unit = TimeUnit.MINUTES
                // The schedule is recomputed periodically, with the period given in minutes
                return liveData(block = PeriodicLiveDataBlock(unit, delegate, null))
            }
        }

        // Reached when the restaurant is null or getOrNull gives no config.
        return MutableLiveData<Any?>(null)
    }
}
