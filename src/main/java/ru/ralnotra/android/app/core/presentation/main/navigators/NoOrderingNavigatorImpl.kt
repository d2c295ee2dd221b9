package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingNavigator

/**
 * Adapts the shared restaurant picker for the no-ordering catalog screen; up navigation is
 * forwarded unchanged to the navigation delegate.
 */
class NoOrderingNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator
) : NoOrderingNavigator,  UpNavigator by navDelegate {

    /**
     * The picker opens without all restaurants and without a back stack entry. The returned LiveData delivers the
     * chosen restaurant as a one-shot event.
     */
    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> =
        restaurantSelectInNavigator.goToRestaurantSelect(
            showAll = false,
            addToStack = false
        )

}
