/*
 * Routes the catalog screen's navigation to shared in-navigators. Products, restaurant selection
 * and delivery each go to their own helper. Every banner navigation member is delegated to
 * bannersNavigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.DeliveryInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.ProductInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.catalog.CatalogNavigator

internal class CatalogNavigatorImpl(
    private val bannersNavigator: BannersNavigator,
    private val productInNavigator: ProductInNavigator,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val deliveryInNavigator: DeliveryInNavigator
) : CatalogNavigator,
    BannersNavigator by bannersNavigator {

    /**
     * catalogId is always null here. withAnimation is reused as addToStack, so an animated opening
     * is also the one that goes on the back stack.
     */
    override fun goToProduct(
        boundCatalogId: BoundData<String>,
        withAnimation: Boolean
    ) = productInNavigator.goToProduct(
        boundCatalogId = boundCatalogId,
        catalogId = null,
        addToStack = withAnimation
    )

    /**
     * This call asks for showAll = false and addToStack = false, the opposite of the cart's
     * restaurant selection, which passes true for both.
     */
    override fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        return restaurantSelectInNavigator.goToRestaurantSelect(
            showAll = false,
            addToStack = false
        )
    }

    override fun goToDelivery(source: String?) =
        deliveryInNavigator.goToDelivery(source)

}
