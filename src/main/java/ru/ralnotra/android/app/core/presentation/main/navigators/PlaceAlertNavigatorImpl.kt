/*
 * Routes the place-alert screen's actions. Each selection route first closes the current alert
 * through the shared NavigationDelegate and then hands off to a restaurant or address picker. It
 * returns that picker's LiveData of Event values, so the caller observes the chosen
 * RestaurantShort or Address. The close calls pass straight to the delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressNavigator
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertNavigator

class PlaceAlertNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val addressNavigator: AddressNavigator
) : PlaceAlertNavigator, AlertNavigator {

    /**
     * The alert is closed before the picker navigation starts; the two fixed booleans keep
     * whatever meaning goToRestaurantSelect gives them.
     */
    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        navDelegate.closeAlert()
        return restaurantSelectInNavigator.goToRestaurantSelect(true, false)
    }

    override fun goToOrderingAddressSelect(): LiveData<Event<Address>> {
        navDelegate.closeAlert()
        return addressNavigator.goToOrderingAddressSelect()
    }

    override fun closeAlert() = navDelegate.closeAlert()

    override fun closeAlertNow() = navDelegate.closeAlertNow()
}
