/*
 * Navigation contract for ordering from restaurants: besides going back it exposes restaurant
 * events wrapped in Event, and accepts commands to open a restaurant, open its menu for a
 * distribution channel and menu type, select one, or show an error message.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface OrderRestaurantNavigator : BackNavigator {

    val restaurantEvents: LiveData<Event<RestaurantShort>>

    fun onRestaurantClick(restaurantId: String)

    fun openMenu(
        restaurantId: BoundData<String>,
        channel: DistributionChannel,
        menuType: MenuType
    )

    fun selectRestaurant(restaurantId: String)

    fun showError(message: BoundData<String>)
}
