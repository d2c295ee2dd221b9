/*
 * Sheet lifecycle listener that also exposes the chosen restaurant and address as LiveData of
 * Event values.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface RestaurantSelectionSource : SheetLifecycleListener {

    fun getSelectedRestaurant(): LiveData<Event<RestaurantShort>>
    fun getSelectedAddress(): LiveData<Event<Address>>
}
