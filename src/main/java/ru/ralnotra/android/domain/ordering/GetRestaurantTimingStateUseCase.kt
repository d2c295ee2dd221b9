/*
 * Produces a LiveData of the restaurant's timing state for the chosen distribution channel,
 * warning when the current serving interval closes within 30 minutes. invoke picks a schedule
 * source by channel. getLiveState turns that schedule into a stream that is re-evaluated every
 * minute. getCurrentState compares the restaurant-local clock with the interval's close time. A
 * restaurant without ordering gets a fixed blacklisted or no-service state instead of a ticking
 * stream.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.entity.toTimeInMillis
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.formatTime
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

class GetRestaurantTimingStateUseCase @Inject constructor(
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) {

    operator fun invoke(
        restaurantExt: RestaurantExt?,
        distChannelParam: DistChannelSpecificParam?
    ): LiveData<TimingState> {
        // If either input is missing, the result is a single Empty value rather than a schedule
        // stream.
        return if (restaurantExt != null && distChannelParam != null) {
            when (distChannelParam) {
                is DistChannelSpecificParam.DeliveryDistChannelParam -> {
                    getLiveState(restaurantExt) {
                        getDeliveryScheduleUseCase(restaurantExt, distChannelParam.partnerCode)
                    }
                }
                DistChannelSpecificParam.RestaurantDistChannelParam -> {
                    // The restaurant channel gets the ticking stream only when ordering is
                    // available; otherwise its state is fixed and never refreshed.
                    if (isRestaurantOrderingAvailable(restaurantExt)) {
                        return getLiveState(restaurantExt) {
                            getRestaurantScheduleUseCase(restaurantExt)
                        }
                    }
                    else live(
                        if (isRestaurantBlacklistedUseCase(restaurantExt)) {
                            TimingState.OrderingBlacklisted
                        } else {
                            TimingState.NoOrderingService
                        }
                    )
                }
            }
        } else {
            MutableLiveData(TimingState.Empty)
        }
    }

    private fun getLiveState(
        restaurantExt: RestaurantExt,
        function: () -> LiveData<DayPartSchedule?>
    ): LiveData<TimingState> {
        // switchMap cancels the previous ticking block whenever the schedule emits, so the loop
        // always evaluates the newest schedule. distinctUntilChanged drops minute ticks that yield
        // the same state.
        return function().switchMap {
            liveData {
                emit(getCurrentState(restaurantExt, it))
                // Each pass sleeps until just after the minute changes. For example, at 15000 ms
                // into a minute the delay is 60000 + 1000 - 15000 = 46000 ms.
                while (true) {
                    // wait until one second past the next full minute
                    delay(MILLIS_IN_1_MINUTE + 1000L - (System.currentTimeMillis() % MILLIS_IN_1_MINUTE))
                    emit(getCurrentState(restaurantExt, it))
                }
            }
        }.distinctUntilChanged()
    }

    private suspend fun getCurrentState(
        restaurantExt: RestaurantExt,
        schedule: DayPartSchedule?
    ): TimingState {
        return getUtcTimeUseCase().also { it.offsetToCityOf(restaurantExt) }.let { utcTime ->
            val currentTimeInMillis = utcTime.timeInMillis
            val currentTime = formatTime(utcTime.time)

            // The interval open now wins; if none is open, the first later interval is used. With
            // neither, the state ends up Empty.
            val availableInterval =
                (schedule?.availableNow ?: schedule?.availableLater?.getOrNull(0))?.interval
            // The close time is placed on the current date and moved to the next day if already
            // past. For example, at 23:45 a close of 00:10 becomes tomorrow's 00:10, 25 minutes
            // ahead.
            val finalTimingInMillis = availableInterval?.close?.toTimeInMillis(utcTime)
                ?.ensureAfter(utcTime, currentTimeInMillis)

            val closeTime = availableInterval?.close

            val closeTimeString = closeTime?.toString()

            when {
                // At the exact closing minute, compared as text, no warning is shown.
                closeTimeString == currentTime -> {
                    TimingState.Empty
                }
                // For example, a close 15 minutes away gives 900000 ms, within the 1800000 ms
                // limit, so MenuChange carries the close time in both fields.
                closeTimeString != null && finalTimingInMillis != null && finalTimingInMillis - currentTimeInMillis <= MILLIS_IN_30_MINUTES -> {
                    TimingState.MenuChange(closeTimeString, closeTimeString)
                }
                else -> {
                    TimingState.Empty
                }
            }
        }
    }

    /**
     * Returns the value unchanged if it is not before now. Otherwise it mutates now to that time
     * plus one calendar day, so month and year rollover follow Calendar's rules.
     */
    private fun Long.ensureAfter(now: Calendar, nowInMillis: Long): Long {
        return if (this >= nowInMillis) {
            this
        } else {
            now.timeInMillis = this
            now.add(Calendar.DAY_OF_MONTH, 1)
            now.timeInMillis
        }
    }

    companion object {
        private const val MILLIS_IN_1_MINUTE = 60 * 1000L
        private const val MILLIS_IN_30_MINUTES = 30 * 60 * 1000L
    }
}
