/*
 * Builds a live delivery schedule for one restaurant, as a ScheduleContainer that holds the
 * current day-time and the day-part schedule built for it. Each public entry point turns its input
 * into a LiveData of the restaurant plus a partner code and passes both to createSource.
 * createSource pairs the restaurant with the delivery config and rebuilds the schedule whenever
 * that pair changes. When only a restaurant id is given, the partner code is first fetched from
 * the suitable-partner use case. A missing restaurant, a config result without data or a failed
 * partner lookup yields null instead of a schedule.
 */
package ru.ralnotra.android.domain.ordering.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer
import ru.ralnotra.android.common.model.restaurants.WorkType
import ru.ralnotra.android.common.model.restaurants.buildDayPartSchedule
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.timedLiveData
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryConfigUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitablePartnerUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetDeliveryScheduleWithTimeUseCase @Inject constructor(
    private val getDeliveryConfigUseCase: GetDeliveryConfigUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getSuitablePartnerUseCase: GetSuitablePartnerUseCase
) {

    /**
     * Loads the restaurant by id, so later updates to that restaurant also rebuild the schedule.
     */
    operator fun invoke(restaurantId: String, partnerCode: Int): LiveData<ScheduleContainer?> {
        return createSource(getFullRestaurantUseCase(restaurantId), partnerCode)
    }

    /**
     * Wraps a fixed restaurant so it goes through the same createSource path; the wrapped value
     * never changes.
     */
    operator fun invoke(restaurant: RestaurantExt, partnerCode: Int): LiveData<ScheduleContainer?> {
        return createSource(MutableLiveData(restaurant), partnerCode)
    }

    operator fun invoke(restaurantId: String): LiveData<ScheduleContainer?> {
        val extLiveData = getFullRestaurantUseCase(restaurantId)
        return extLiveData.switchMap { ext: RestaurantExt? ->
            // The partner code is resolved first, then the schedule source is built for it
            ext?.let {
                liveData<ScheduleContainer?> {
                    val restaurants = listOf(ext)
                    // The partner lookup takes a one-element list; on success the code is read
                    // from the second element of the returned pair.
                    val partnersResult = getSuitablePartnerUseCase(restaurants)
                    if (partnersResult is Result.Success) {
                        // Passes extLiveData rather than the single ext, so later restaurant
                        // updates keep feeding this schedule.
                        val source = createSource(extLiveData, partnersResult.data.second.code)
                        emitSource(source)
                    } else {
                        emit(null)
                    }
                }
            }
                ?: MutableLiveData<ScheduleContainer?>(null)
        }
    }

    private fun createSource(
        extLiveData: LiveData<RestaurantExt?>,
        partnerCode: Int
    ): LiveData<ScheduleContainer?> {
        // One UTC calendar per source, captured by every rebuild below; each rebuild overwrites
        // its millis before reading it.
        val time = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val restaurantAndDeliveryConfig =
            combineLatest(extLiveData, getDeliveryConfigUseCase())
        return restaurantAndDeliveryConfig.switchMap { pair: Pair<RestaurantExt?, Result<DeliveryConfig>> ->
            val (ext, result) = pair
            // A null restaurant, or a config result from which getOrNull gives no data, produces a
            // source holding only null.
            ext?.let {
                result.getOrNull()?.let { config ->
                    time.offsetToCityOf(ext)
                    timedLiveData {
                        // Server time from the config is used when present; a null value falls
                        // back to the device clock via System.currentTimeMillis().
                        time.timeInMillis = config.currentServerTime ?: System.currentTimeMillis()
                        val dayTime = time.toDayTime()

                        // The delivery work type carries the config's order time in minutes and
                        // the chosen partner code into the schedule builder.
                        val workType = WorkType.OrderingDelivery(
                            config.orderTimeMinutes,
                            partnerCode
                        )
                        val schedule = buildDayPartSchedule(ext, workType, Day.getCurrent(time), dayTime)
                        ScheduleContainer(dayTime, schedule)
                    }
                }
            }
                ?: MutableLiveData<ScheduleContainer?>(null)
        }
    }
}
