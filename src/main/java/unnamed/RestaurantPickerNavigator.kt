/*
 * Extends UpNavigator with restaurantEvents, a LiveData that emits RestaurantShort values wrapped
 * in Event.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

interface RestaurantPickerNavigator : UpNavigator {
    val restaurantEvents: LiveData<Event<RestaurantShort>>
}
