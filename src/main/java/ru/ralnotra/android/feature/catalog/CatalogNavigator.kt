/*
 * Declares the navigation the catalog feature needs beyond banner navigation: opening a product,
 * opening delivery and picking a restaurant.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.banners.BannersNavigator

internal interface CatalogNavigator : BannersNavigator {

    fun goToProduct(product: BoundData<String>, withInfo: Boolean)
    fun goToDelivery(deliveryId: String?)
    /**
     * Returns LiveData through which the picked restaurant arrives, wrapped in an Event.
     */
    fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>>
}
