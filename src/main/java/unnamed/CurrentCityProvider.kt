/*
 * Maps the view model's content stream to a LiveData City through CityLookupFunction.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.City

class CurrentCityProvider(
    val viewModel: ContentHolder2,
    val cityRepository: ValueHolder10
) {

    /**
     * distinctUntilChanged stops equal consecutive values from starting a new lookup, and
     * switchMap follows only the latest one.
     */
    fun getCurrentCity(): LiveData<City> =
        viewModel.content.asLiveData()
            .distinctUntilChanged()
            .switchMap(CityLookupFunction(this, 1))
}
