/*
 * Turns a binding into a live current time. It gives device time when there is no binding, time in
 * the selected city's timezone for a city binding, and time for the bound restaurant otherwise.
 * City bindings follow the repository's selected city, not the binding's bindId.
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
import ru.ralnotra.android.common.model.toTimeZoneOrDefault
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.currentTimeInCity
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

@Deprecated("Заменить на GetServerTimeForBinding")
class GetCurrentTimeInSelectedCityUseCase @Inject constructor(
    private val cityRepository: CitiesRepository,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) {

    operator fun invoke(boundData: BoundData<*>): LiveData<DayTime> {
        // Built lazily so the fixed device-time LiveData is created only when a branch needs it;
        // its value is set once at creation and this code never updates it.
        val nowTime by lazy {
            MutableLiveData<DayTime>(DayTime.now())
        }
        return when (boundData.bindType) {
            BoundData.BindType.NONE -> nowTime
            BoundData.BindType.CITY -> cityRepository.getSelectedCityId().switchMap { cityId ->
                when (cityId) {
                    null -> nowTime
                    else -> cityRepository.getLiveCity(cityId).map { city ->
                        city.currentTimeInCity()
                    }
                }
            }
            // The restaurant is fetched by bindId and each emitted restaurant is converted to its
            // local time.
            BoundData.BindType.RESTAURANT -> getFullRestaurantUseCase(boundData.bindId).map {
                it.currentTimeInRestaurant()
            }
        }
    }

    private fun City?.currentTimeInCity(): DayTime {

        // Starts in the device's default zone, which stays in effect when the city is null.
        val cityTimeCalendar = Calendar.getInstance()

        this?.let {
            cityTimeCalendar.timeZone = it.timezone.toTimeZoneOrDefault()
        }

        return cityTimeCalendar.toDayTime()
    }

    /**
     * Falls back to device time when the restaurant or its computed time is null.
     */
    private fun RestaurantExt?.currentTimeInRestaurant() = this?.currentTimeInCity() ?: DayTime.now()

}
