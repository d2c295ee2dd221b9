/*
 * Narrows each schedule-with-time result from GetMopScheduleWithTimeUseCase to its
 * DayPartSchedule, either for the bound selection or for a given restaurant id or RestaurantExt,
 * returning LiveData transformed lazily per emission.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.schedule.GetMopScheduleWithTimeUseCase

class GetRestaurantScheduleUseCase @Inject constructor(
    private val getMopScheduleWithTimeUseCase: GetMopScheduleWithTimeUseCase
) {

    /**
     * Copies bindType, bindId and isAuto unchanged and swaps only the payload; a null data yields
     * a null schedule.
     */
    fun getBoundSchedule(checkDelivery: Boolean = false): LiveData<BoundData<DayPartSchedule?>> =
        getMopScheduleWithTimeUseCase.getBoundSchedule(checkDelivery)
            .map { BoundData(it.bindType, it.bindId, it.data?.schedule, it.isAuto) }

    /**
     * Strips the binding fields, so this emits once per getBoundSchedule emission.
     */
    operator fun invoke(checkDelivery: Boolean = false): LiveData<DayPartSchedule?> =
        getBoundSchedule(checkDelivery).map { it.data }

    /**
     * A null upstream value maps to a null schedule rather than failing.
     */
    operator fun invoke(
        restaurantId: String,
        checkDelivery: Boolean = false
    ): LiveData<DayPartSchedule?> =
        getMopScheduleWithTimeUseCase(restaurantId, checkDelivery).map { it?.schedule }

    operator fun invoke(
        restaurant: RestaurantExt,
        checkDelivery: Boolean = false
    ): LiveData<DayPartSchedule?> =
        getMopScheduleWithTimeUseCase(restaurant, checkDelivery).map { it?.schedule }

}
