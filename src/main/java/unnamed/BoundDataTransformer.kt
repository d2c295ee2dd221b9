/*
 * Turns a BoundData into a live stream of copies that carry a resolved name: a null name for NONE,
 * the first restaurant's name for RESTAURANT, or the city's name for CITY. Each name passes
 * through BoundDataWithValue, and equal consecutive results are dropped.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.CITY
import ru.ralnotra.android.common.model.BoundData.BindType.NONE
import ru.ralnotra.android.common.model.BoundData.BindType.RESTAURANT

class BoundDataTransformer(
    private val cityRepository: CityLocationSource,
    private val restaurantRepository: NearbyRestaurantsRepository
) {

    fun transform(boundData: BoundData<*>): LiveData<BoundData<String>> {
        val idLiveData = when (boundData.c()) {
            NONE -> MutableLiveData<String>(null)
            // An empty restaurant list maps to a null name.
            RESTAURANT -> restaurantRepository
                .observeRestaurantsByIds(boundData.b())
                .distinctUntilChanged()
                .map { restaurants -> restaurants.firstOrNull()?.name }
            CITY -> cityRepository
                .getCityByName(boundData.b())
                .distinctUntilChanged()
                .map { city -> city.name }
        }
        val withValue = BoundDataWithValue(boundData)
        // distinctUntilChanged compares results with equals, so consecutive equal copies are not
        // emitted again.
        return idLiveData
            .map(withValue)
            .distinctUntilChanged()
    }
}
