/*
 * Declares the navigation actions available from ordering search, with back navigation inherited
 * from BackNavigator; implementations decide how each target is shown.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface OrderingSearchNavigator : BackNavigator {
    fun goToOrderingProduct(data: BoundData<String>, distributionChannel: DistributionChannel, menuType: MenuType?)

    fun goToOrderingLoyaltyOffer(data: BoundData<String>)

    fun goToOrderingOffer(offerId: String)

    /**
     * The chosen restaurant arrives later through the returned LiveData, wrapped in an Event,
     * rather than as a direct return value.
     */
    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>

    fun showAddressAlert(address: String)
}
