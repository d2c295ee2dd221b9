/*
 * Produces a Calendar holding the current time from GetUtcTime, moved into the time zone of
 * whatever a BoundData is bound to. For a city binding, the zone comes from the city whose id the
 * repository marks as selected. For a restaurant binding, it comes from the full restaurant looked
 * up by bindId. A missing record or any other bind type leaves the calendar in UTC.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.CITY
import ru.ralnotra.android.common.model.BoundData.BindType.RESTAURANT
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.toTimeZoneOrDefault
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

class GetServerTimeForBinding @Inject constructor(
    private val getUtcTime: GetUtcTime,
    private val cityRepository: CitiesRepository,
    private val getFullRestaurant: GetFullRestaurant
) {

    suspend operator fun invoke(data: BoundData<*>): Calendar {
        val calendar = getUtcTime()
        when (data.bindType) {
            CITY -> {
                // The city id comes from getSelectedCityId, not from data.bindId; a null id maps
                // to a LiveData holding null, so first() gets null instead of waiting.
                cityRepository.getSelectedCityId().switchMap<String?, City?> { s ->
                    s?.let { cityRepository.getLiveCity(it) } ?: MutableLiveData(null)
                }.asFlow().first()
                    .also { offsetToCity(calendar, it) }
            }
            RESTAURANT -> getFullRestaurant(data.bindId)
                .asFlow()
                .first()
                .also { offsetToRestaurant(calendar, it) }
            else -> {}
        }
        return calendar
    }

    /**
     * Setting timeZone keeps the instant and changes only how fields such as HOUR_OF_DAY read.
     */
    private fun offsetToCity(calendar: Calendar, city: City?) {
        city?.timezone
            ?.toTimeZoneOrDefault()
            ?.also { calendar.timeZone = it }
    }

    private fun offsetToRestaurant(calendar: Calendar, restaurantExt: RestaurantExt?) {
        restaurantExt?.timeZone?.also { calendar.timeZone = it }
    }
}
