/*
 * Produces the server clock, taken as a UTC Calendar from GetUtcTimeUseCase, and moves it into the
 * time zone of whatever the bound data points to. A CITY binding resolves the currently selected
 * city through the cities repository's live data. A RESTAURANT binding loads the full restaurant
 * by bindId. Any other bind type returns the UTC calendar unchanged. Only the Calendar's timeZone
 * is replaced, so the millisecond instant stays the server's.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.toTimeZoneOrDefault
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetServerTimeForBindingUseCase @Inject constructor(
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    private val cityRepository: CitiesRepository,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) {

    suspend operator fun invoke(data: BoundData<*>): Calendar {
        val calendar = getUtcTimeUseCase.invoke()
        when (data.bindType) {
            BoundData.BindType.CITY -> {
                // The city comes from the selected city id, not from data.bindId. A null id maps
                // to a LiveData already holding null, so first() still emits and the calendar
                // stays in UTC.
                val city = cityRepository.getSelectedCityId().switchMap {
                    it?.let { cityRepository.getLiveCity(it) } ?: MutableLiveData<City>(null)
                }.asFlow().first()
                offsetToCity(calendar, city)
            }
            BoundData.BindType.RESTAURANT -> {
                val restaurant = getFullRestaurantUseCase.invoke(data.bindId).asFlow().first()
                if (restaurant != null) {
                    offsetToRestaurant(calendar, restaurant)
                }
            }
            else -> {
                return calendar
            }
        }
        return calendar
    }

    /**
     * If the city, its timezone or the converted zone is null, the UTC zone is kept.
     */
    private fun offsetToCity(calendar: Calendar, city: City?) {
        city?.timezone?.toTimeZoneOrDefault()?.let { calendar.timeZone = it }
    }

    private fun offsetToRestaurant(calendar: Calendar, ext: RestaurantExt?) {
        ext?.timeZone?.let { calendar.timeZone = it }
    }
}
