/*
 * Defines the view side of restaurant selection: showing and hiding progress, exposing the
 * selected restaurant as LiveData of Event, showing an address with a monopoly flag, and showing
 * an error.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface RestaurantSelectionContract  {
    fun showProgress()
    fun hideProgress()
    fun getRestaurantSelected(): LiveData<Event<RestaurantShort>>
    fun showAddress(address: BoundData<String>, isMonopoly: Boolean)
    fun showError()
}
