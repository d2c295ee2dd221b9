/*
 * Implements ProductPickNavigator by passing each request to one of its constructor collaborators.
 * It takes UpNavigator, BackPressHandler and EventReceiver whole from router, backPressHandler and
 * addressSource by delegation. Most screen changes go through router.navigate with a newly built
 * fragment. Product cards go through fragmentFactory, details through tracker, and the cart
 * overlay through scope. It holds no mutable state of its own.
 */
package unnamed

import android.graphics.RectF
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.pick.product.PickProductData

class OrderingNavigatorImpl(
    val router: FragmentNavigatorProxy,
    val backPressHandler: BackPressHandlerImpl,
    val fragmentManager: FragmentManager,
    val fragmentFactory: ProductCardOpener,
    val scope: NavigatorProxy,
    val tracker: ProductDetailsOpener,
    val addressSource: AddressSearchStore,
) : ProductPickNavigator,
    UpNavigator by router,
    BackPressHandler by backPressHandler,
    EventReceiver by addressSource {

    /**
     * Moves forward to a new StartScreenFragment through router rather than going back.
     */
    override fun close() {
        router.navigate(StartScreenFragment.newInstance())
    }

    override fun showProductDetails(productId: Long) {
        tracker.open(productId)
    }

    override fun setAddress(address: String?) {
        addressSource.setAddress(address)
    }

    override fun showCart() {
        scope.show()
    }

    /**
     * Only navigates to a ProductShortCardFragment for productId; nothing is removed in this
     * method.
     */
    override fun removeProduct(productId: Long) {
        router.navigate(ProductShortCardFragment.newInstance(productId))
    }

    /**
     * Leaves composeDetails at its null default, so only openProductForEdit tags the card with
     * OPENED_FROM_PRODUCT_SNIPPET. channel is passed by name because the defaulted composeDetails
     * comes before it.
     */
    override fun openProduct(
        boundData: BoundData<*>?,
        productId: String?,
        menuType: MenuType?,
        imageBoundaries: RectF?,
        navigationBehaviour: OrderingNavigationBehaviour,
        channel: DistributionChannel,
    ) = openProductScreen(boundData, productId, menuType, imageBoundaries, navigationBehaviour, channel = channel)

    override fun openProductForEdit(
        boundData: BoundData<*>?,
        productId: String?,
        menuType: MenuType?,
        imageBoundaries: RectF?,
        navigationBehaviour: OrderingNavigationBehaviour,
        channel: DistributionChannel,
    ) = openProductScreen(
        boundData,
        productId,
        menuType,
        imageBoundaries,
        navigationBehaviour,
        McComboNavigationTag.OPENED_FROM_PRODUCT_SNIPPET,
        channel,
    )

    /**
     * Goes up first, then looks up whichever fragment occupies the router's container. The safe
     * cast refreshes only an OrderingCatalogFragment; any other fragment, or none, is skipped.
     */
    override fun showLoading() {
        goUp()
        val fragment: Fragment? = fragmentManager.findFragmentById(router.containerHost.getContainerId())
        (fragment as? OrderingCatalogFragment)?.refresh()
    }

    /**
     * The second argument to navigate is true whenever forceDeeplink is set. Otherwise it is
     * whatever canShowOrderingPage reports, and the || skips that check when forceDeeplink is
     * true.
     */
    override fun openAnimatedProduct(
        categoryId: String,
        productId: String?,
        imageBoundaries: RectF?,
        forceDeeplink: Boolean,
    ) {
        router.navigate(
            OrderingOfferCardFragment.Companion.newInstance(categoryId, productId, imageBoundaries),
            forceDeeplink || OrderingFragmentUtils.canShowOrderingPage(router, fragmentManager),
        )
    }

    override fun hideOverlay() {
        scope.hide(null, false)
    }

    /**
     * Returns PickProductResultStore.result rather than a value taken from the fragment just
     * created.
     */
    override fun pickProductState(data: PickProductData): MutableLiveData<*> {
        val fragment = PickProductFragment.newInstance(data)
        router.navigate(fragment)
        return PickProductResultStore.result
    }

    override fun goBack(onFinish: (() -> Unit)?) {
        router.goBack(onFinish)
    }

    override fun goUp(forceDeeplink: Boolean) {
        router.goUp(forceDeeplink)
    }

    /**
     * Reorders its arguments for openProductCard: menuType moves before imageBoundaries and
     * productId moves to fourth place. Both product entry points share this one mapping.
     */
    private fun openProductScreen(
        boundData: BoundData<*>?,
        productId: String?,
        menuType: MenuType?,
        imageBoundaries: RectF?,
        navigationBehaviour: OrderingNavigationBehaviour,
        composeDetails: McComboNavigationTag? = null,
        channel: DistributionChannel,
    ) {
        fragmentFactory.openProductCard(
            boundData,
            menuType,
            imageBoundaries,
            productId,
            navigationBehaviour,
            composeDetails,
            channel,
        )
    }
}
