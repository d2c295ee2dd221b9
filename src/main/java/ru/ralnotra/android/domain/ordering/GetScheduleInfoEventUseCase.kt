/*
 * Produces a LiveData stream of notices saying whether the current day part is about to close or
 * hand over to another menu. The restaurant's city time zone is observed first, and for each
 * distinct zone a coroutine loop recomputes the notice about once a minute from
 * GetUtcTimeUseCase's time set to that zone. The last event and its monotonic emit time are kept
 * per restaurant id in companion maps, so a notice unchanged within five minutes re-sends the same
 * Event object, and only while it is unconsumed.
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
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetScheduleInfoEventUseCase @Inject constructor(
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {

    operator fun invoke(schedule: DayPartSchedule?): LiveData<Event<ScheduleInfo>> {
        // With no schedule, or no nearest active day part, a single None event is returned and no
        // loop starts.
        schedule ?: return MutableLiveData(Event(ScheduleInfo.None))
        schedule.getNearestActiveDayPart() ?: return MutableLiveData(Event(ScheduleInfo.None))
        val cityId = schedule.restaurantId
        // distinctUntilChanged keeps a re-emitted restaurant with the same time zone string from
        // restarting the loop below.
        val timezone = getFullRestaurantUseCase.invoke(schedule.restaurantId)
            .map { it?.city?.timezone }
            .distinctUntilChanged()
            .map(String?::toTimeZoneOrDefault)

        // switchMap drops the previous liveData block whenever the time zone changes.
        return timezone.switchMap { cityTimeZone ->
            liveData {
                while (true) {
                    val now = SystemClock.elapsedRealtime()
                    val lastTime = lastEventTimes[cityId] ?: 0L
                    val lastEvent = lastEvents[cityId]
                    val time = getUtcTimeUseCase.invoke().apply {
                        timeZone = cityTimeZone
                    }

                    val currentTime = time.timeInMillis
                    val currentInfo = getCurrentScheduleInfo(schedule, time)

                    // lastEvent?.peek() is null when nothing is stored, and currentInfo is never
                    // null, so this branch implies lastEvent exists.
                    if (now - lastTime < INTERVAL_MILLIS && lastEvent?.peek() == currentInfo) {
                        var handled = false
                        if (currentInfo !is ScheduleInfo.None) {
                            schedule.availableNow?.let {
                                // Distance from the nearest interval boundary before closing
                                var middleCheckDelta = (it.interval.close.toTimeInMillis(time) - currentTime) % INTERVAL_MILLIS
                                // Folds the remainder to its distance from the nearest five-minute
                                // mark: 9 min 50 s left gives 590000 % 300000 = 290000, folded to
                                // 10000.
                                if (middleCheckDelta > INTERVAL_MILLIS / 2) {
                                    middleCheckDelta = abs(middleCheckDelta - INTERVAL_MILLIS)
                                }

                                // A fresh event goes out when the time left is within 30 seconds
                                // of a five-minute mark, even though the info is unchanged.
                                if (middleCheckDelta < 30_000) {
                                    handled = true
                                    val event = Event(currentInfo)
                                    emit(event)
                                    updateLastEvent(cityId, event, now)
                                }
                            }
                        }

                        // The old Event is re-sent only while unconsumed, so an observer that
                        // already handled it sees nothing new.
                        if (!handled && !lastEvent!!.consumed) {
                            emit(lastEvent)
                        }
                    } else {
                        val event = Event(currentInfo)
                        emit(event)
                        updateLastEvent(cityId, event, now)
                    }

                    // Wait until one second past the next full minute
                    val finish = System.currentTimeMillis()
                    // For finish % 60000 = 15000 the delay is 46000, waking one second into the
                    // next minute.
                    val delay = 60_000L + 1_000L - finish % 60_000L

                    delay(delay)
                }
            }
        }
    }

    /**
     * Stores the elapsedRealtime value, so the five-minute check ignores wall-clock changes.
     */
    private fun updateLastEvent(cityId: String, event: Event<ScheduleInfo>, now: Long) {
        lastEvents[cityId] = event
        lastEventTimes[cityId] = now
    }

    private fun getCurrentScheduleInfo(
        schedule: DayPartSchedule,
        currentTimeCalendar: Calendar
    ): ScheduleInfo {

        val response = schedule.availableNow?.run {
            val currentTime = currentTimeCalendar.timeInMillis
            val timeBeforeEnd = interval.close.toTimeInMillis(currentTimeCalendar) - currentTime

            // Both bounds are inclusive, from 9.5 to 30 minutes: 20 minutes left qualifies, 5
            // minutes left gives None.
            val containsTimeBeforeEnd = timeBeforeEnd in MIN_LEFT_MILLIS..MAX_LEFT_MILLIS

            if (containsTimeBeforeEnd) {
                val next = schedule.availableLater.getOrNull(0)
                // Only the first later day part is checked, and only an exact open-equals-close
                // match counts as a menu change.
                if (next != null && next.interval.open == interval.close) {
                    ScheduleInfo.MenuChange(
                        menuType,
                        next.menuType,
                        interval.close
                    )
                } else {
                    ScheduleInfo.Closing(menuType, interval.close)
                }
            } else {
                ScheduleInfo.None
            }
        } ?: ScheduleInfo.None

        return response
    }

    sealed class ScheduleInfo {
        object None : ScheduleInfo()
        data class MenuChange(
            val currentMenuType: MenuType,
            val nextMenuType: MenuType,
            val changeTime: DayTime
        ) : ScheduleInfo()

        data class Closing(
            val currentMenuType: MenuType,
            val closingTime: DayTime
        ) : ScheduleInfo()
    }

    companion object {
        private const val INTERVAL_MILLIS = 5L * 60L * 1000L
        private const val MAX_LEFT_MILLIS = 30L * 60L * 1000L
        private const val MIN_LEFT_MILLIS = 570_000L

        /**
         * Companion state, so it is shared by every instance and keyed by restaurant id.
         */
        private val lastEventTimes = mutableMapOf<String, Long>()
        private val lastEvents = mutableMapOf<String, Event<ScheduleInfo>>()
    }
}
