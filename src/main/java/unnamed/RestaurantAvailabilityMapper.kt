/*
 * Builds AvailableRestaurant values from extended restaurant data, pickup type info and the
 * current time. The outer class only holds its three sources, and the conversion lives in the
 * nested factory object. That object copies the short fields, keeps the pickup types open now and,
 * for restaurants with a work schedule, attaches upcoming intervals.
 */
package unnamed

import java.util.ArrayList
import java.util.Calendar
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.restaurants.ScheduleInfoCreationTime
import ru.ralnotra.android.common.model.restaurants.WorkScheduleInfo
import ru.ralnotra.android.common.model.restaurants.collectUpcomingIntervals
import ru.ralnotra.android.common.model.restaurants.toDayTime

class RestaurantAvailabilityMapper(
    val scheduleSource: GeolocationFullRestaurantsUseCase,
    val pickUpTypeSource: PickUpTypeFactory,
    val timeProvider: CurrentTimeProvider
) {

    object AvailableRestaurantFactory {

        fun toAvailableRestaurant(
            source: RestaurantExt,
            scheduleInfo: ArrayList<PickUpTypeInfo>,
            currentDate: Calendar
        ): AvailableRestaurant {
            // The date is converted once and reused both as the schedule creation time and as the
            // starting point for upcoming intervals, so both reflect the same moment.
            val currentMinute = currentDate.toDayTime()
            // RestaurantShort takes some fields from source and others from its nested restaurant.
            // Only pickup entries with isOpenNow true keep their type, in input order: for
            // example, A open, B closed and C open give A and C.
            return AvailableRestaurant(
                RestaurantShort(
                    source.id,
                    source.restaurant.storeId,
                    source.name,
                    source.distance,
                    source.latitude,
                    source.longitude,
                    source.cityName,
                    source.address,
                    source.restaurant.services,
                    source.restaurant.ordering,
                    source.restaurant.orderingServices,
                    source.versionPos
                ),
                source.hasWorkSchedule(),
                scheduleInfo.mapNotNull { if (it.isOpenNow) it.type else null },
                if (!source.hasWorkSchedule())
                    null
                else
                    WorkScheduleInfo(
                        ScheduleInfoCreationTime(currentMinute),
                        source.run {
                            // Without a work schedule the schedule info is null. Otherwise
                            // intervals are collected on source for the day of currentDate,
                            // starting from currentMinute.
                            collectUpcomingIntervals(
                                Day.getCurrent(currentDate),
                                currentMinute
                            )
                        }
                    )
            )
        }
    }
}
