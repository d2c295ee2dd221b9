/*
 * Builds the list of restaurants in the geolocation zone, each with its pickup types open now and,
 * for orderable ones, upcoming work intervals. invoke reruns whenever the full restaurant list
 * changes, then filters and converts the list off the main thread before emitting it. The
 * companion converter turns one restaurant plus its pickup infos and local time into an
 * AvailableRestaurant, and the single-restaurant use case reuses it.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.restaurants.ScheduleInfoCreationTime
import ru.ralnotra.android.common.model.restaurants.WorkScheduleInfo
import ru.ralnotra.android.common.model.restaurants.collectUpcomingIntervals
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantsUseCase

/**
 * UseCase для получения рестаранов, находящихся в зоне геолокации
 */
class GetGeolocationAvailableRestaurantsUseCase @Inject constructor(
    private val getGeolocationFullRestaurantsUseCase: GetGeolocationFullRestaurantsUseCase,
    private val getPickUpTypeInfoList: GetPickUpTypeInfoListSharedUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {

    operator fun invoke(): LiveData<List<AvailableRestaurant>> {
        return getGeolocationFullRestaurantsUseCase().switchMap { restaurants ->
            liveData {
                // One Calendar is taken per list emission and shared by every restaurant in that
                // list.
                val currentTimeInRestaurantCity = getUtcTimeUseCase()
                val availableRestaurants = withContext(Dispatchers.Default) {
                    // OR with the inverted mask sets every bit except 0x100 and 0x200, so the
                    // result equals the mask only when both bits are clear: services 0x005 passes,
                    // 0x105 is dropped.
                    restaurants
                        // Оставляем только рестораны без сервисов 0x100 и 0x200
                        .filter { it.restaurant.services or 0x300.inv() == 0x300.inv() }
                        .map {
                            // offsetToCityOf runs on that shared Calendar with the current
                            // restaurant before its pickup info and schedule are built, so each
                            // restaurant sees the Calendar as it stands after its own call.
                            currentTimeInRestaurantCity.apply { offsetToCityOf(it) }
                            it.toAvailableRestaurant(
                                getPickUpTypeInfoList(it, emptyList(), currentTimeInRestaurantCity),
                                currentTimeInRestaurantCity)
                        }
                }
                emit(availableRestaurants)
            }
        }
    }

    companion object {
        fun RestaurantExt.toAvailableRestaurant(
            pickupTypeInfos: List<PickUpTypeInfo>,
            currentTimeInRestaurantCity: Calendar
        ): AvailableRestaurant {
            // The same day-time value stamps the schedule's creation time and anchors the upcoming
            // intervals, which start from the day taken from the Calendar.
            val schedule = currentTimeInRestaurantCity.toDayTime()
            // Расписание формируется только для ресторанов с заказом
            val scheduleInfo: WorkScheduleInfo? =
                if (isAvailable) WorkScheduleInfo(ScheduleInfoCreationTime(schedule),
                    collectUpcomingIntervals(
                        Day.getCurrent(currentTimeInRestaurantCity),
                        schedule)) else null
            val restaurantShort = RestaurantShort(id = id,
                storeId = restaurant.storeId,
                address = address,
                distance = distance,
                lat = latitude,
                lon = longitude,
                city = cityName,
                cityId = cityId,
                services = restaurant.services,
                ordering = restaurant.ordering,
                orderingServices = restaurant.orderingServices,
                versionPos = versionPos)
            // Only pickup types whose info is open now are kept, in input order: infos [A open, B
            // closed, C open] give [A, C].
            return AvailableRestaurant(restaurantShort,
                isAvailable,
                ArrayList(pickupTypeInfos.mapNotNull { if (it.isOpenNow) it.type else null }),
                scheduleInfo)
        }
    }
}
