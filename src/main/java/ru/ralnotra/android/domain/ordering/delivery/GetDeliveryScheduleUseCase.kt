/*
 * Narrows the time-aware delivery schedule results to just their day-part schedule. The restaurant
 * can be given by id or as an object, with or without a day offset. Each overload delegates to the
 * matching overload of GetDeliveryScheduleWithTimeUseCase, and a null result stays null.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.schedule.GetDeliveryScheduleWithTimeUseCase

class GetDeliveryScheduleUseCase @Inject constructor(
    private val getDeliveryScheduleWithTimeUseCase: GetDeliveryScheduleWithTimeUseCase
) {

    operator fun invoke(restaurantId: String, dayOffset: Int): LiveData<DayPartSchedule?> {
        return getDeliveryScheduleWithTimeUseCase(restaurantId, dayOffset).map { it?.schedule }
    }

    operator fun invoke(restaurant: RestaurantExt, dayOffset: Int): LiveData<DayPartSchedule?> {
        return getDeliveryScheduleWithTimeUseCase(restaurant, dayOffset).map { it?.schedule }
    }

    operator fun invoke(restaurantId: String): LiveData<DayPartSchedule?> {
        return getDeliveryScheduleWithTimeUseCase(restaurantId).map { it?.schedule }
    }
}
