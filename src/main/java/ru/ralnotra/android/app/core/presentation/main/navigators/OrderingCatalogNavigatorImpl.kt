/*
 * Serves the ordering catalog screen by turning its navigation requests into NavigationDelegate
 * calls or handing them to narrower navigators for restaurant and city choice, settings, orders
 * and product cards. Address and delivery-details navigation come entirely from Kotlin class
 * delegation to the injected AddressNavigator and DeliveryDetailsNavigator. The screen also reads
 * three LiveData streams through this class: the cart-item animation event, plus the overlay and
 * notification visibility held by NavigationDelegate. Results that arrive later, such as a chosen
 * restaurant, come back through the LiveData returned by the call that opened the screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.CitySelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OrderingProductInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressNavigator
import ru.ralnotra.android.feature.ordering.catalog.delivery.DeliveryDetailsNavigator
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.catalog.noordering.NoOrderingFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.ordering.common.cartItemAnimationEvent
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertDialogFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryFragment
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment

class OrderingCatalogNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val orderInNavigator: OrderInNavigator,
    private val citySelectInNavigator: CitySelectInNavigator,
    private val addressNavigator: AddressNavigator,
    private val deliveryDetailsNavigator: DeliveryDetailsNavigator,
    private val orderingProductInNavigator: OrderingProductInNavigator
) : OrderingCatalogNavigator,
    AddressNavigator by addressNavigator,
    DeliveryDetailsNavigator by deliveryDetailsNavigator {

    /**
     * Each of these three properties is a getter with no backing field. Every read therefore goes
     * back to cartItemAnimationEvent or navDelegate instead of keeping a reference taken at
     * construction.
     */
    override val cartItemImageAnimationEvent: LiveData<Event<Unit>>
        get() = cartItemAnimationEvent
    override val isOverlayVisible: LiveData<Boolean>
        get() = navDelegate.isOverlayVisible
    override val isNotificationVisible: LiveData<Boolean>
        get() = navDelegate.isNotificationVisible

    /**
     * Shown through showAlert rather than one of the replace calls that the other screens here
     * use.
     */
    override fun showPlaceAlert(distributionChannel: DistributionChannel, place: String) {
        navDelegate.showAlert(
            PlaceAlertDialogFragment.create(
                distributionChannel = distributionChannel,
                place = place
            )
        )
    }

    override fun goToOrderingSearch(distributionChannel: DistributionChannel, targetQuery: String?) {
        navDelegate.replaceMain(
            OrderingSearchFragment.create(distributionChannel, targetQuery)
        )
    }

    /**
     * promoCode, null included, is passed unchanged as preDefinedPromocode.
     */
    override fun goToInputPromoCode(promoCode: String?) {
        navDelegate.replaceOverlay(
            OrderingInputPromocodeOverlayFragment.newInstance(preDefinedPromocode = promoCode)
        )
    }

    override fun goToAppSettings() {
        appSettingsNavigator.goToAppSettings()
    }

    override fun goToLocationSystemSettings() {
        appSettingsNavigator.goToLocationSystemSettings()
    }

    /**
     * Both this call and goToOrder below pass a fixed false flag whose meaning belongs to the
     * receiving navigator.
     */
    override fun goToCitySelect() {
        citySelectInNavigator.goToCitySelect(false)
    }

    /**
     * The menu type reaches CartFragment as given, while OrderNavigatorImpl.goToCart always passes
     * null.
     */
    override fun goToCart(distributionChannel: DistributionChannel, type: MenuType?) {
        navDelegate.replaceMain(CartFragment.create(distributionChannel = distributionChannel, menu = type))
    }

    override fun goToOrder(order: OrderDto) {
        orderInNavigator.goToOrder(order, false)
    }

    /**
     * The reorder history, the geo request and the no-ordering notice all use
     * replaceBottomSlideOverlay. The geo screen comes from a create factory; the other two come
     * from plain constructors.
     */
    override fun goToReorderingCatalog() {
        navDelegate.replaceBottomSlideOverlay(ReorderingProductHistoryFragment())
    }

    override fun goToOrderingGeoRequest() {
        navDelegate.replaceBottomSlideOverlay(GeoRequestFragment.create())
    }

    /**
     * menu and bounds may be null and are forwarded under the names type and rect;
     * distributionChannel keeps its name.
     */
    override fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        distributionChannel: DistributionChannel,
        menu: MenuType?,
        bounds: RectF?,
        caption: String?,
        category: String?
    ) {

        // The catalog id maps to boundCatalogId and the menu type to type; a fresh
        // OrderingNavigationBehaviour is built on every call.
        orderingProductInNavigator.goToOrderingProduct(
            boundCatalogId = boundCatalogId, type = menu,
            rect = bounds, navigationBehaviour = OrderingNavigationBehaviour(),
            distributionChannel = distributionChannel,
            offerName = category,
            offerId =caption
        )
    }

    override fun goToNoOrderingNotification() {
        navDelegate.replaceBottomSlideOverlay(NoOrderingFragment())
    }

    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> {
        // The two flags are positional booleans whose meaning is defined by
        // RestaurantSelectInNavigator; the selection result arrives later through the returned
        // event.
        return restaurantSelectInNavigator.goToRestaurantSelect(true, false)
    }

}
