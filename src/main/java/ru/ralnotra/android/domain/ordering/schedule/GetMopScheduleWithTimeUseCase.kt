/*
 * Produces a live ordering schedule for a restaurant, recomputed about once a minute. Every invoke
 * overload ends in createSource for restaurant bindings. createSource combines the ordering config
 * with the restaurant and runs a coroutine loop on the default dispatcher. Each pass sets a UTC
 * calendar from server or device time, derives the day time and the day-part menu availability,
 * then sleeps until just past the next minute boundary. getBoundSchedule wraps each result with
 * the binding's type, id and auto flag, and gives a null schedule for any binding that is not a
 * restaurant.
 */
package ru.ralnotra.android.domain.ordering.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer
import ru.ralnotra.android.common.model.restaurants.WorkType
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor
import ru.ralnotra.android.common.model.restaurants.buildDayPartSchedule
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.ordering.OrderingRepository
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetMopScheduleWithTimeUseCase @Inject constructor(
        private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
        private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
        private val orderingRepository: OrderingRepository
) {

    /**
     * Strips the binding wrapper, so subscribers see only the schedule, which is null for
     * non-restaurant bindings.
     */
    operator fun invoke(ignoreTimeShift: Boolean = false) = getBoundSchedule(ignoreTimeShift)
            .map { it.data }

    /**
     * Wraps a fixed restaurant in MutableLiveData so it takes the same combine path as a loaded
     * one.
     */
    operator fun invoke(restaurant: RestaurantExt, ignoreTimeShift: Boolean = false) = createSource(MutableLiveData(restaurant), ignoreTimeShift)

    operator fun invoke(restaurantId: String, ignoreTimeShift: Boolean = false) = createSource(getFullRestaurantUseCase(restaurantId), ignoreTimeShift)

    fun getBoundSchedule(ignoreTimeShift: Boolean = false) = getOrderingBoundDataUseCase()
            .switchMap { boundData ->
                when (boundData.bindType) {
                    // For restaurant bindings, bindId is treated as the restaurant id. switchMap
                    // drops the previous schedule source whenever the binding changes.
                    BoundData.BindType.RESTAURANT -> invoke(boundData.bindId, ignoreTimeShift).map { BoundData(boundData.bindType, boundData.bindId, it, boundData.isAuto) }
                    else -> MutableLiveData(BoundData<ScheduleContainer?>(boundData.bindType, boundData.bindId, null, boundData.isAuto))
                }
            }
            .distinctUntilChanged()

    private fun createSource(data: LiveData<RestaurantExt?>, ignoreTimeShift: Boolean): LiveData<ScheduleContainer?> {
        // A new config or restaurant emission replaces the running loop, so each pass uses the
        // latest pair.
        return combineLatest(orderingRepository.getOrderingConfig(), data).switchMap { (config, restaurant) ->
            restaurant?.let {
                val zone = TimeZone.getTimeZone("UTC")
                val calendar = Calendar.getInstance(zone)
                // Updating restaurant time every minute
                return@switchMap liveData(Dispatchers.Default) {
                    val checkPeriodMs = TimeUnit.MINUTES.toMillis(1)
                    while (true) {
                        calendar.timeZone = zone
                        // Once the config supplies currentUtcTimeMillis, the same value is
                        // reapplied on every pass, so the emitted time stays fixed until the
                        // config emits again. Without it, the current device time is used on
                        // each pass.
                        calendar.timeInMillis = config.getOrNull()?.getServerTimeMillis() ?: System.currentTimeMillis()
                        val dayTime = restaurant.getDayTimeFor(calendar)
                        val workSchedule = if (restaurant.isAvailable) {
                            // The shift is zero when ignoreTimeShift is set, or when the config or
                            // its field is missing. An unavailable restaurant always gets zero.
                            WorkType.Ordering(if (ignoreTimeShift) 0 else config.getOrNull()?.categoryTimeshiftMinutes ?: 0)
                        } else {
                            WorkType.Ordering(0)
                        }
                        val availableMenuTypes = buildDayPartSchedule(restaurant, workSchedule, Day.getCurrent(calendar), dayTime)
                        emit(ScheduleContainer(dayTime, availableMenuTypes))
                        // Wait until next minute
                        val currentTime = System.currentTimeMillis()
                        // Example: at 12:00:45.300, the remainder is 45300, so the delay is 60000
                        // - 45300 + 1000 = 15700 ms, waking at 12:01:01.300. At an exact boundary
                        // the delay is 61000 ms.
                        val delayTime = checkPeriodMs - currentTime % checkPeriodMs + 1000
                        delay(delayTime)
                    }
                }
            }
            // Reached only when the restaurant is null, because the let branch returns earlier, so
            // the schedule is null.
            MutableLiveData(null)
        }
    }
}
