/*
 * Emits, about once a minute, the delivery partners of a restaurant that have a nearest active
 * delivery day part, sorted by PartnerComparator. Each pass reads server time, or the device clock
 * if none, into a calendar offset to the restaurant's city. It then builds each partner's schedule
 * and drops partners with no nearest active day part. The loop ends only when the LiveData scope
 * is cancelled.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import java.util.Calendar
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.WorkType
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.buildDayPartSchedule
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart
import ru.ralnotra.android.common.model.restaurants.toDayTime

suspend fun LiveDataScope<List<DeliveryPartner>>.suitablePartnersFlow(
    restaurant: RestaurantExt,
    deliveryConfig: DeliveryConfig
) {
    // The city offset is applied once; later passes only reset the timestamp.
    val sCalendar = Calendar.getInstance()
    sCalendar.offsetToCityOf(restaurant)
    val dayTimeCalendar = sCalendar
    val msInSec = 1000L
    val updateDelay = 60000L
    while (true) {
        dayTimeCalendar.timeInMillis = deliveryConfig.getCurrentServerTime() ?: System.currentTimeMillis()
        val calendar = dayTimeCalendar
        val dayTime = calendar.toDayTime()
        // If the partner list repeats a partner, toMap keeps its last schedule.
        val schedulesMap = deliveryConfig.getDeliveryPartners().map { deliveryPartner ->
            deliveryPartner to restaurant.buildDayPartSchedule(
                WorkType.OrderingDelivery(deliveryConfig.getOrderTimeMinutes(), deliveryPartner.code),
                Day.getCurrent(calendar),
                dayTime
            )
        }.toMap()
        val filteredSchedulesMap = schedulesMap.filter { it.value.getNearestActiveDayPart() != null }
        val sortedPartners = filteredSchedulesMap
            .keys
            .sortedWith(PartnerComparator(filteredSchedulesMap, dayTime))
        emit(sortedPartners)
        // Wait until the next full minute, plus one second
        val removeMillis = System.currentTimeMillis() % updateDelay
        val updateMillis = updateDelay - removeMillis
        delay(updateMillis + msInSec)
    }
}
