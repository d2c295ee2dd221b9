/*
 * Produces a LiveData of the current day and time for what a BoundData is bound to: nothing, the
 * selected city, or a restaurant. Time is read once per upstream emission, so the value does not
 * advance on its own between emissions.
 */
package ru.ralnotra.android.domain.bound

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.Calendar
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.currentTimeInCity
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.common.model.toTimeZoneOrDefault
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

@Deprecated(message = "Заменить на GetServerTimeForBinding")
class GetCurrentTimeInSelectedCity @Inject constructor(
    private val cityRepository: CitiesRepository,
    private val getFullRestaurant: GetFullRestaurant
) {

    operator fun invoke(boundData: BoundData<*>): LiveData<DayTime> {
        // Built lazily, so this LiveData holding the time at creation exists only for NONE or a
        // missing city id; once built, the same instance is reused on later emissions with no
        // selected city.
        val liveDataOf: Lazy<MutableLiveData<DayTime>> = lazy { MutableLiveData(DayTime.now()) }
        return when (boundData.bindType) {
            BoundData.BindType.NONE -> liveDataOf.value
            BoundData.BindType.CITY -> {
                // switchMap drops the previous city's LiveData whenever the selected id changes.
                cityRepository.getSelectedCityId().switchMap { selectedCityId ->
                    selectedCityId?.let {
                        cityRepository.getLiveCity(it).map { city ->
                            currentTimeInCity(city)
                        }
                    } ?: liveDataOf.value
                }
            }
            BoundData.BindType.RESTAURANT -> {
                getFullRestaurant(boundData.bindId).map { fullRestaurant ->
                    currentTimeInRestaurant(fullRestaurant)
                }
            }
        }
    }

    internal fun currentTimeInCity(city: City?): DayTime {
        return Calendar.getInstance().apply {
            city?.let {
                // Without a city the calendar keeps the device's default time zone.
                timeZone = city.timezone.toTimeZoneOrDefault()
            }
        }.toDayTime()
    }

    private fun currentTimeInRestaurant(fullRestaurant: RestaurantExt?): DayTime {
        // A null restaurant, or a null result from currentTimeInCity, falls back to DayTime.now().
        return fullRestaurant?.currentTimeInCity() ?: DayTime.now()
    }
}
