/*
 * Wraps the MOP schedule-with-time use case and exposes only the day-part schedule as LiveData.
 * Overloads cover the bound restaurant, a restaurant object and a restaurant id. Each overload
 * forwards forceUpdate and maps every emission, so a null wrapper or null data yields a null
 * schedule.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase

class GetRestaurantSchedule @Inject constructor(
    private val getMopScheduleWithTime: GetMopScheduleWithTimeUseCase
) {
    /**
     * Derives from getBoundSchedule and drops the binding metadata, keeping only the possibly-null
     * schedule.
     */
    operator fun invoke(forceUpdate: Boolean = false): LiveData<DayPartSchedule?> =
        getBoundSchedule(forceUpdate).map { it.data }

    operator fun invoke(
        restaurant: RestaurantExt,
        forceUpdate: Boolean = false
    ): LiveData<DayPartSchedule?> {
        return getMopScheduleWithTime(restaurant, forceUpdate).map { it?.schedule }
    }

    fun getBoundSchedule(forceUpdate: Boolean = false): LiveData<BoundData<DayPartSchedule?>> {
        return getMopScheduleWithTime.getBoundSchedule(forceUpdate).map {
            // Copies bindType, bindId and isAuto unchanged; only the payload is narrowed from the
            // timed wrapper to its schedule.
            BoundData(it.bindType, it.bindId, it.data?.schedule, it.isAuto)
        }
    }

    operator fun invoke(
        restaurantId: String,
        forceUpdate: Boolean = false
    ): LiveData<DayPartSchedule?> =
        getMopScheduleWithTime(restaurantId, forceUpdate).map { it?.schedule }
}
