/*
 * Returns the current calendar from the provider, with its time zone set from the bound entity. A
 * city bind looks up the device location and then the city for it; a restaurant bind merges
 * restaurant data for bindId. Each waits for the first value emitted. If the entity or its zone is
 * null, or the bind type is another one, the calendar keeps the provider's zone.
 */
package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import java.util.Calendar
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.toTimeZoneOrDefault

class TimeZoneResolver(
    private val calendarProvider: CurrentTimeProvider,
    private val cityRepository: CityLocationSource,
    private val restaurantRepository: DataSourceMerger
) {

    suspend fun resolveTimeZone(boundData: BoundData<*>): Calendar {
        val calendar = calendarProvider.loadDate()
        when (boundData.bindType) {
            BoundData.BindType.CITY -> {
                // switchMap reruns getCity for each location; first() suspends until the first
                // city value arrives.
                val city: City? = cityRepository.getLocation()
                    .switchMap { location -> cityRepository.getCity(location) }
                    .asFlow()
                    .first()
                city?.getTimezone()?.also { timezone ->
                    calendar.timeZone = timezone.toTimeZoneOrDefault()
                }
            }
            BoundData.BindType.RESTAURANT -> {
                val restaurant: RestaurantExt? = restaurantRepository.merge(boundData.bindId).asFlow().first()
                restaurant?.also {
                    calendar.timeZone = it.getTimeZone()
                }
            }
            else -> {}
        }
        return calendar
    }
}
