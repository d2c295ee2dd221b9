/*
 * Produces a live TimingState for a restaurant and distribution channel. Missing inputs, a
 * blacklisted restaurant and an unavailable ordering service each map to a fixed state without
 * loading a schedule. Otherwise the channel picks a schedule source, and getLiveState switches to
 * a coroutine loop per emitted schedule. That loop recomputes getCurrentState each minute. The
 * result is MenuChange only when the current or next day part closes within 30 minutes of city
 * time.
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
import ru.ralnotra.android.common.model.restaurants.DayPart
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.toTimeString
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

class GetRestaurantTimingState @Inject constructor(
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val getDeliverySchedule: GetDeliveryScheduleUseCase,
    private val getUtcTime: GetUtcTime,
    private val isRestaurantBlacklisted: IsRestaurantBlacklistedUseCase
) {

    operator fun invoke(
        restaurant: RestaurantExt?,
        param: DistChannelSpecificParam?
    ): LiveData<TimingState> = when {
        // Either input missing gives a constant Empty, and no schedule is requested.
        restaurant == null || param == null -> MutableLiveData(TimingState.Empty)

        param is DistChannelSpecificParam.DeliveryDistChannelParam ->
            getLiveState(restaurant) {
                getDeliverySchedule(restaurant, param.partnerCode)
            }

        param == DistChannelSpecificParam.RestaurantDistChannelParam -> {
            // Availability and blacklist are checked once, when invoke is called, so the returned
            // fixed state does not update later.
            if (isRestaurantOrderingAvailable(restaurant)) {
                getLiveState(restaurant) { getRestaurantSchedule(restaurant) }
            } else {
                live(
                    if (isRestaurantBlacklisted(restaurant)) {
                        TimingState.OrderingBlacklisted
                    } else {
                        TimingState.NoOrderingService
                    }
                )
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }

    private fun getLiveState(
        restaurant: RestaurantExt,
        supplier: () -> LiveData<DayPartSchedule?>
    ): LiveData<TimingState> {
        // Each new schedule emission replaces the previous liveData block, so only one minute loop
        // runs, for the latest schedule.
        return supplier().switchMap { schedule ->
            liveData {
                emit(getCurrentState(restaurant, schedule))
                while (true) {
                    // Wake up one second after the start of the next minute
                    delay(61_000L - System.currentTimeMillis() % MILLIS_IN_1_MINUTE)
                    emit(getCurrentState(restaurant, schedule))
                }
            }
        }.distinctUntilChanged()
    }

    private suspend fun getCurrentState(
        restaurant: RestaurantExt,
        schedule: DayPartSchedule?
    ): TimingState {
        val cal: Calendar = getUtcTime()
        cal.offsetToCityOf(restaurant)
        // utcTimestamp and cityTime must be read here, before ensureAfter may move cal forward a
        // day.
        val utcTimestamp = cal.timeInMillis
        val cityTime = cal.time.toTimeString()
        // When nothing is open now, the first later day part is used, so an upcoming close can
        // still be reported.
        val currentDayPart: DayPart? = schedule?.availableNow
            ?: schedule?.availableLater?.getOrNull(0)

        // ensureAfter rolls a close time that falls before now onto the next day. Example: now
        // 23:40 and close 02:00 becomes the following 02:00, 140 minutes away.
        val closeTimeMillis = currentDayPart?.interval?.close
            ?.toTimeInMillis(cal)?.ensureAfter(
                cal,
                utcTimestamp
            )
        val closeTime = currentDayPart?.interval?.close?.toString()

        // A menu change is reported only when the current day part closes within 30 minutes
        return when {
            // When the close text equals the current city time text, Empty is reported instead of
            // a MenuChange for that minute.
            closeTime == cityTime -> TimingState.Empty
            closeTime == null || closeTimeMillis == null -> TimingState.Empty
            // Example: now 10:40, close 11:00 is 20 minutes away and gives MenuChange. Close 11:30
            // is 50 minutes away and gives Empty. Exactly 30 minutes still gives MenuChange.
            closeTimeMillis - utcTimestamp > MILLIS_IN_30_MINUTES -> TimingState.Empty
            else -> TimingState.MenuChange(
                time = closeTime,
                nextTime = closeTime
            )
        }
    }

    /**
     * Adds at most one day, and it mutates c, leaving it set to the returned time when a roll
     * happens.
     */
    private fun Long.ensureAfter(c: Calendar, utcTimestamp: Long): Long {
        var result = this
        if (result < utcTimestamp) {
            c.timeInMillis = result
            c.add(Calendar.DAY_OF_MONTH, 1)
            result = c.timeInMillis
        }
        return result
    }

    companion object {
        private const val MILLIS_IN_1_MINUTE = 1000L * 60
        private const val MILLIS_IN_30_MINUTES = MILLIS_IN_1_MINUTE * 30
    }
}
