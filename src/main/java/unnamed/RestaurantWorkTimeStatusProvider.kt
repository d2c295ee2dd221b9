/*
 * Works out whether a restaurant opens soon and exposes the result as LiveData. observeStatus
 * picks a source by delivery type: a schedule stream for DeliveryChannelParam, a repository
 * schedule for RestaurantChannelParam when the restaurant has service flags, or a fixed value
 * otherwise. Schedule streams go through resolveStatus and are deduplicated. resolveStatus adjusts
 * the current time to the restaurant, picks the current or next day part, and returns Scheduled
 * only when that part starts within the next 30 minutes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import ru.ralnotra.android.common.model.entity.toTimeInMillis
import ru.ralnotra.android.common.model.restaurants.DayPart
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.formatTime

class RestaurantWorkTimeStatusProvider(
    val settings: OrderingAvailabilityProvider,
    val restaurantRepository: OfferSelectionResolver,
    val scheduleRepository: AddressRepository,
    val clock: CurrentTimeProvider,
    val workTimeChecker: RestaurantCheckSource
) {

    suspend fun resolveStatus(restaurant: RestaurantExt, schedule: DayPartSchedule?): WorkTimeStatus {
        val currentCalendar = clock.loadDate()
        // The calendar is adjusted for the restaurant before any time is read, so both
        // currentTimeInMillis and currentTime carry that adjustment.
        currentCalendar.offsetToCityOf(restaurant)
        val currentTimeInMillis = currentCalendar.timeInMillis
        val currentTime = currentCalendar.time.formatTime()
        // The current day part is preferred, with availableLater as the fallback; with no schedule
        // at all, dayPart is null and the result is Unknown.
        val dayPart = schedule?.current
            ?: schedule?.availableLater?.let { ha3.Q(0, it) as DayPart? }
        var dayPartStartInMillis: Long? = null
        val calculatedTime = dayPart?.interval?.startTime
        if (calculatedTime != null) {
            // A start earlier than now moves to the same time tomorrow; e.g. a 09:00 start checked
            // at 10:15 becomes tomorrow's 09:00, about 22h45m ahead.
            dayPartStartInMillis = calculatedTime.toTimeInMillis(currentCalendar).let { t ->
                if (t < currentTimeInMillis) {
                    // currentCalendar is reused here; the later comparisons read only the values
                    // captured above, not this calendar.
                    currentCalendar.timeInMillis = t
                    currentCalendar.add(Calendar.DATE, 1)
                    currentCalendar.timeInMillis
                } else t
            }
        }
        val calculatedTimeStr = dayPart?.interval?.startTime?.toString()
        return when {
            calculatedTimeStr == currentTime -> WorkTimeStatus.Unknown
            calculatedTimeStr == null -> WorkTimeStatus.Unknown
            (dayPartStartInMillis == null || (dayPartStartInMillis - currentTimeInMillis) > 30 * 60 * 1000) -> {
                WorkTimeStatus.Unknown
            }
            else -> WorkTimeStatus.Scheduled(calculatedTimeStr, calculatedTimeStr)
        }
    }

    fun observeStatus(restaurant: RestaurantExt?, deliveryType: RestaurantTypeKind?): LiveData<WorkTimeStatus>? {
        return if (restaurant == null || deliveryType == null) {
            // A missing restaurant or delivery type gives a fixed Unknown value rather than null.
            MutableLiveData<WorkTimeStatus>(WorkTimeStatus.Unknown)
        } else if (deliveryType is DeliveryChannelParam) {
            val schedule = scheduleRepository.observeSchedule(restaurant.id)
            // switchMap reruns resolveStatus for each new schedule result; a failed result becomes
            // a null schedule and so Unknown.
            val scheduleData = schedule.switchMap { result -> liveData { emit(resolveStatus(restaurant, result.getOrNull())) } }
            // Equal consecutive statuses are dropped, so observers see only changes.
            scheduleData.distinctUntilChanged()
        } else if (deliveryType == RestaurantChannelParam) {
            if (restaurant.hasServiceFlags()) {
                val scheduleData = OfferSelectionResolver.observeSchedule(restaurantRepository, restaurant)
                    .switchMap { result -> liveData { emit(resolveStatus(restaurant, result.getOrNull())) } }
                scheduleData.distinctUntilChanged()
            } else {
                // Without service flags no schedule is fetched, and this single value never
                // updates.
                MutableLiveData<WorkTimeStatus>(
                    if (workTimeChecker.isDeliveryRestricted(restaurant)) WorkTimeStatus.Available else WorkTimeStatus.Unavailable
                )
            }
        } else {
            // Any other delivery type is reported and gives null, so callers must handle a missing
            // LiveData.
            Failures.report()
            null
        }
    }
}
