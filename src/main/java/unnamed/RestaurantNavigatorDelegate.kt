/*
 * Provides a restaurant picker navigator. Up-navigation is forwarded to a fragment navigator proxy
 * through Kotlin interface delegation, and restaurant-selection events are taken from the given
 * RestaurantState.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.list.RestaurantState

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal class RestaurantNavigatorDelegate(
    private val navigator: FragmentNavigatorProxy,
    private val restaurantState: RestaurantState
) : RestaurantPickerNavigator,
    UpNavigator by navigator {

    override val restaurantEvents: LiveData<Event<RestaurantShort>>
        get() = restaurantEventsOf(restaurantState, false)

}
