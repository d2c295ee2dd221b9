/*
 * Navigation the geo request screen needs on top of going back; restaurant selection returns
 * LiveData of one-shot events carrying the chosen restaurant.
 */
package ru.ralnotra.android.feature.ordering.catalog.geo

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal interface GeoRequestNavigator : BackNavigator {

    fun goToAppSettings()

    fun goToLocationSystemSettings()

    /**
     * The id may be null, as emitted by the view model's catalog event.
     */
    fun goToCatalog(catalogId: String?)

    fun goToOrderingRestaurantSelect(isAwardAdded: Boolean): LiveData<Event<RestaurantShort>>
}
