/*
 * Builds a LiveData that checks once a minute, in the restaurant city's time zone, whether the
 * current menu period is about to close or hand over to the next menu. invoke resolves the city
 * time zone, then runs a loop that computes a ScheduleInfo with getCurrentScheduleInfo. The loop
 * then emits a new Event, re-emits the previous unconsumed one, or emits nothing. The last event
 * and its elapsed-realtime stamp for each restaurant id are kept in companion maps shared by every
 * instance, and only updateLastEvent writes them.
 */
package ru.ralnotra.android.domain.ordering

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.toTimeInMillis
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.getNearestActiveDayPart
import ru.ralnotra.android.common.model.toTimeZoneOrDefault
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

/**
 * Отдает данные об оставшемся времении работы меню и о сменах меню с периодичностью в минуту.
 * Отдает ScheduleInfo.None, если до конца периода меню больше получаса или меньше
 * девяти с половиной минут.
 *
 * Если событие совпадает с последним отданным менее пяти минут назад, то новое событие
 * создается только вблизи границы пятиминутного интервала до конца периода,
 * иначе повторно отдается последнее событие, если оно еще не обработано.
 *
 * @see ScheduleInfo
 */
class GetScheduleInfoEvent @Inject constructor(
        private val getFullRestaurant: GetFullRestaurant,
        private val getUtcTime: GetUtcTime
) {
    companion object {

        /**
         * Keyed by restaurant id and held in the companion, so the mute window is shared by all
         * instances and observers of the same restaurant.
         */
        private val lastEvents = mutableMapOf<String, Event<ScheduleInfo>>()
        private val lastEventTimes = mutableMapOf<String, Long>()
        /**
         * Five minutes: the length of the mute window, and the spacing of the marks before the
         * period end near which a repeated event is re-created.
         */
        private const val INTERVAL_MILLIS = 300000L

        /**
         * 9 min 30 s = 570000 ms, the inclusive lower bound of remaining time that yields Closing
         * or MenuChange.
         */
        private const val MIN_LEFT_MILLIS = 1000L * 60 * 9 + 30000
        private const val MAX_LEFT_MILLIS = 1000L * 60 * 30
    }

    operator fun invoke(schedule: DayPartSchedule?): LiveData<Event<ScheduleInfo>> {
        // If the schedule has no nearest active day part, the result is a fixed LiveData holding
        // None, and no loop is started.
        val validSchedule = schedule?.takeIf { getNearestActiveDayPart(schedule) != null }
                ?: return MutableLiveData<Event<ScheduleInfo>>(Event(ScheduleInfo.None))

        // distinctUntilChanged restarts the loop only when the city's zone value changes, and
        // switchMap drops the previous liveData block in favour of the new one.
        return getFullRestaurant(validSchedule.restaurantId)
                .map { it?.city?.timezone }
                .distinctUntilChanged()
                .map { it.toTimeZoneOrDefault() }
                .switchMap { cityTimeZone ->
                    liveData<Event<ScheduleInfo>> {
                        while(true) {
                            val time = SystemClock.elapsedRealtime()
                            // With no stored entry, lastEvent is also null, so sameToLast is false
                            // and the first pass always emits.
                            val lastEventTime = lastEventTimes[validSchedule.restaurantId] ?: 0L
                            val isMuteTime = time - lastEventTime < INTERVAL_MILLIS
                            val lastEvent = lastEvents[validSchedule.restaurantId]

                            // The calendar is moved into the city zone so that DayTime values
                            // convert against local time.
                            val calendar = getUtcTime()
                                    .also { it.timeZone = cityTimeZone }

                            val clockTime = calendar.timeInMillis
                            val info = getCurrentScheduleInfo(schedule, calendar)
                            // Equality relies on the data classes and the None singleton, so an
                            // unchanged Closing or MenuChange counts as the same.
                            val sameToLast = isMuteTime && lastEvent?.peek() == info
                            if (sameToLast) {
                                var isEmitted = false
                                if (info !is ScheduleInfo.None) {
                                    schedule.availableNow?.let { availableNow ->
                                        // distance to the nearest 5-minute boundary before the period end
                                        var updatePeriodScheduled =
                                                (availableNow.interval.close.toTimeInMillis(calendar) - clockTime)
                                                        .rem(INTERVAL_MILLIS)
                                        // Folds the remainder to the nearer boundary. Example:
                                        // 880000 ms left gives rem 280000, which is over 150000,
                                        // so the value becomes 20000 and counts as close to a
                                        // mark.
                                        if (updatePeriodScheduled > INTERVAL_MILLIS / 2) {
                                            updatePeriodScheduled = abs(updatePeriodScheduled - INTERVAL_MILLIS)
                                        }

                                        // Within 30 s of a five-minute mark, a fresh Event is
                                        // emitted and stored, which restarts the mute window.
                                        if (updatePeriodScheduled < 1000L * 30) {
                                            isEmitted = true
                                            val event = Event(info)
                                            emit(event)
                                            updateLastEvent(validSchedule.restaurantId, event, time)
                                        }
                                    }
                                }
                                // Otherwise the same Event object is re-emitted while it is
                                // unconsumed, so a new observer still receives it.
                                if (!isEmitted && lastEvent != null && !lastEvent.consumed) {
                                    emit(lastEvent)
                                }
                            } else {
                                // Changed info or an expired window always emits and records the
                                // event.
                                Event(info)
                                        .run {
                                            emit(this)
                                            updateLastEvent(validSchedule.restaurantId, this, time)
                                        }
                            }

                            // Wakes 1 s past the next wall-clock minute. Example: at 20500 ms into
                            // a minute the delay is 61000 − 20500 = 40500 ms.
                            delay(1000L * 60 + 1000 - System.currentTimeMillis() % (1000 * 60))
                        }
                    }
                }
    }

    private fun updateLastEvent(
            key: String,
            event: Event<ScheduleInfo>,
            time: Long
    ) {
        lastEvents[key] = event
        lastEventTimes[key] = time
    }

    /**
     * Remaining time is the current interval's close in this calendar minus now. Within the range,
     * the result is MenuChange if the first later entry opens exactly at that close, and Closing
     * otherwise.
     */
    private fun getCurrentScheduleInfo(
            schedule: DayPartSchedule,
            calendar: Calendar): ScheduleInfo {

        val availableNow = schedule.availableNow
                ?: return ScheduleInfo.None

        val clockTime = calendar.timeInMillis
        val time = availableNow.interval.close.toTimeInMillis(calendar) - clockTime
        // Example: close 14:00 and now 13:45 gives 900000 ms, inside 570000..1800000.
        return if (time in MIN_LEFT_MILLIS..MAX_LEFT_MILLIS) {
            schedule.availableLater
                    .getOrNull(0)
                    ?.takeIf {
                        it.interval.open == availableNow.interval.close
                    }
                    ?.let {
                        ScheduleInfo.MenuChange(availableNow.menuType,
                                it.menuType,
                                availableNow.interval.close)
                    }
                    ?: ScheduleInfo.Closing(availableNow.menuType, availableNow.interval.close)
        } else {
            ScheduleInfo.None
        }
    }

    sealed class ScheduleInfo {
        object None : ScheduleInfo()
        data class Closing(val currentMenuType: MenuType, val closingTime: DayTime) : ScheduleInfo()
        data class MenuChange(val currentMenuType: MenuType, val nextMenuType: MenuType, val changeTime: DayTime) : ScheduleInfo()
    }
}
