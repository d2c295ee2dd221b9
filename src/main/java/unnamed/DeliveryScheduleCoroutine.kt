/*
 * Builds a suspend lambda that computes a restaurant's delivery schedule for the current moment.
 * Each call sets the calendar to the config's server time, falling back to the device clock. It
 * then reads both the current Day and the DayTime from that single instant.
 */
package unnamed

import java.util.Calendar

import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer
import ru.ralnotra.android.common.model.restaurants.WorkType
import ru.ralnotra.android.common.model.restaurants.buildDayPartSchedule
import ru.ralnotra.android.common.model.restaurants.toDayTime

/**
 * Nothing is computed until the returned lambda runs. Each run overwrites the caller's calendar.
 * The delivery work type combines the configured order time in minutes with workId.
 */
fun getDeliveryScheduleWithTime(
    calendar: Calendar,
    deliveryConfig: DeliveryConfig,
    restaurant: RestaurantExt,
    workId: Int
): suspend () -> ScheduleContainer = {
    calendar.timeInMillis = deliveryConfig.currentServerTime ?: System.currentTimeMillis()
    val timeNow: DayTime = calendar.toDayTime()
    val delivery = WorkType.OrderingDelivery(deliveryConfig.orderTimeMinutes, workId)
    val schedule: DayPartSchedule = restaurant.buildDayPartSchedule(
        delivery,
        Day.getCurrent(calendar),
        calendar.toDayTime()
    )
    ScheduleContainer(timeNow, schedule)
}
