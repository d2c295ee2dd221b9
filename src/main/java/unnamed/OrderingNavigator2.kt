/*
 * Routes ordering and product-pick screens: most methods build a fragment and open it on the main
 * router, while progress hiding and dismissal go to the flow router and loading changes go to the
 * subscription loading controller. Back presses go to the injected back-press delegate through
 * Kotlin interface delegation, and up and back calls pass unchanged to the main router. Product
 * details go to the product card router, and the selected-restaurant stream comes from the overlay
 * presenter. Picking a product opens its screen and hands back the PickProductResults.result
 * holder for the caller to observe.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.pick.product.PickProductData

internal class OrderingNavigator2(
    private val flowRouter: NavigatorProxy,
    private val router: Navigator2,
    private val restaurantRepository: OverlayPresenter,
    private val linkHandler: LinkRouter,
    backPressDelegate: BackPressHandlerImpl,
    private val subscriptionLoading: SubscriptionLoadingController,
    private val orderingRouter: ProductCardRouter
) : ProductPickNavigator2, BackPressHandler by backPressDelegate, UpNavigator {

    override fun restaurantEvents(): LiveData<Event<RestaurantShort?>> {
        return restaurantRepository.observeSelectedRestaurant(true, false)
    }

    override fun goUp() {
        router.goUp()
    }

    override fun goBack(){
        router.goBack()
    }

    override fun goBack(block: (() -> Unit)?) {
        router.goBack(block)
    }

    override fun goUp(needSkipCurrentScreen: Boolean) {
        router.goUp(needSkipCurrentScreen)
    }

    override fun goBackToStart() {
        router.goBackToStart()
    }

    override fun pickProductData(data: PickProductData): MutableLiveData<*> {
        val fragment = PickProductFragment.newInstance(data)
        // Navigation happens first, and the result holder is read from PickProductResults rather
        // than from the new fragment.
        navigateTo(router = router, fragment = fragment)
        return PickProductResults.result
    }

    override fun openLink(link: Link) {
        // The two-argument call resolves to the imported top-level openLink with the link handler,
        // not back to this one-argument override.
        openLink(link, this.linkHandler)
    }

    override fun showProgress() {
        val fragment = CatalogGeoFragment.newInstance(null, false)
        openFragmentWithDefaults(router = router, fragment = fragment)
    }

    override fun hideProgress() {
        flowRouter.hideProgress()
    }

    override fun hideLoading() {
        // Loading is turned off by asking the controller to open its screen with the flag set to
        // false.
        subscriptionLoading.setLoading(false)
    }

    override fun dismiss() {
        flowRouter.dismiss(null)
    }

    override fun selectRestaurant(restaurantId: Long) {
        val fragment = RestaurantFragment.newInstance(restaurantId)
        navigateTo(router = router, fragment = fragment)
    }

    override fun openRestaurantMenu() {
        val fragment = RestaurantMenuFragment.newInstance()
        navigateTo(router = router, fragment = fragment)
    }

    override fun openProductDetails(
        categoryId: BoundData<String>?,
        distributionChannel: DistributionChannel,
        productId: String?,
        pickMethod: MenuType?,
        sourceTag: String
    ) {
        // NavigationMode.BACK is fixed here, so the product card gets back-mode navigation
        // behaviour whatever the caller passes.
        orderingRouter.openProductCard(
            categoryId = categoryId,
            pickMethod = pickMethod,
            productId = productId,
            behaviour = OrderingNavigationBehaviour(NavigationMode.BACK),
            distributionChannel = distributionChannel,
            sourceTag = sourceTag
        )
    }

    override fun showItems(locations: List<LocationCatalogData>) {
        // The offer list is shown in the overlay container under the available-in-restaurants
        // title, and it opens with defaults instead of navigateTo.
        val fragment = OfferRestaurantsFragment.newInstance(
            locations,
            titleRes = R.string.feature_ordering_offer_available_in_restaurants,
            containerId = R.id.overlayContainer
        )
        openFragmentWithDefaults(router = router, fragment = fragment)
    }
}
