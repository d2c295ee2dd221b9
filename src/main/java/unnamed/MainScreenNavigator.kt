/*
 * Implements RestaurantNavigator by handing each navigation request to one of its collaborators.
 * Fragment screens go through router, stack and deferred actions go through delegate and its
 * navigator, and product cards, offers, links and details each use their own router or launcher.
 * fragmentManager is only read, to find the current main fragment before a promo card is shown.
 * One request starts CheckoutActivity directly from activity and hands back a LiveData of
 * messages.
 */
package unnamed

import ru.ralnotra.android.feature.transition.CustomScreenFragment

import android.graphics.RectF
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.transition.CustomScreen

/**
 * Navigation actions of MainActivity.
 */
class MainScreenNavigator(
    val activity: MainActivity,
    val fragmentManager: FragmentManager,
    val router: FragmentNavigatorProxy,
    val delegate: NavigatorProxy,
    val screenFactory: MyPrizesRouter,
    val checkoutLauncher: ServiceHolder6,
    val linkHandler: LinkRouter,
    val orderingRouter: ProductCardHost,
    val offerRouter: OfferRouterHolder
) : RestaurantNavigator {
    /**
     * Recomputed on every read from the router delegate's getUpStackSize(), so it follows the
     * current stack; openPromoUrl uses it as the container id passed to findFragmentById.
     */
    private val mainFragmentId: Int
        get() = router.delegate.getUpStackSize()

    /**
     * Pops the delegate's stack all the way back to its root rather than removing only the top
     * screen.
     */
    override fun closeScreen() {
        delegate.popToRoot()
    }

    override fun replaceScreen() {
        // The replacement fragment is shown first; after that, screens of class ReplacedScreen are
        // removed from the delegate's navigator.
        router.showFragment(ReplacementFragment())
        delegate.navigator.removeScreen(ReplacedScreen::class.java)
    }

    override fun openTransitionScreen(
        productId: String,
        categoryId: String,
        imageRect: RectF?,
        isSubscription: Boolean
    ) {
        // imageRect may be null and is passed through unchanged; the built card is opened through
        // offerRouter as a transition screen.
        val screen = OrderingOfferCardFragment.newInstance(productId, categoryId, imageRect)
        offerRouter.openTransitionScreen(screen)
    }

    override fun openOrderDetails(orderId: String) {
        // Adds the details fragment through router as a root entry with the third flag false, the
        // same call pattern openCustomScreen uses.
        router.addFragment(RestaurantDetailsFragment.newInstance(orderId), isRoot = true, false)
    }

    override fun openRestaurantMenu(restaurantId: String) {
        delegate.openRestaurant(restaurantId)
    }

    override fun openCart(orderToken: String) {
        delegate.navigator.openCart(orderToken)
    }

    override fun openProduct(productId: String) {
        delegate.openProduct(productId, false)
    }

    override fun openCategory(categoryId: String) {
        // The lambda is not run here; runWhenReady receives it and later calls it with a
        // navigator, which then opens the category.
        Action1 { navigator ->
            navigator.openCategory(categoryId)
        }.let(delegate.navigator::runWhenReady)
    }

    override fun openSearch(text: String) {
        Action1 { navigator ->
            navigator.openSearch(text)
        }.let(delegate.navigator::runWhenReady)
    }

    override fun openProductCard(
        productId: BoundData<String>,
        distributionChannel: DistributionChannel,
        menuType: MenuType,
        imageRect: RectF,
        label: String?,
        backgroundColor: String?
    ) {
        // Each call creates a new OrderingNavigationBehaviour, and productId stays wrapped in its
        // BoundData when it is handed to the launcher.
        OrderingProductCardLauncher.openProductCard(
            router = orderingRouter,
            productId = productId,
            menuType = menuType,
            imageRect = imageRect,
            navigationBehaviour = OrderingNavigationBehaviour(),
            distributionChannel = distributionChannel,
            label = label,
            backgroundColor = backgroundColor,
        )
    }

    override fun showOptions(options: List<String>) {
        delegate.openList(options)
    }

    override fun openStore(restaurantId: String) {
        Action1 { navigator ->
            navigator.openStore(restaurantId)
        }.let(delegate.navigator::runWhenReady)
    }

    override fun showRestaurantInfo(orderId: String) {
        // Shows a HistoryFragment built from the given id through router's default show.
        router.showFragmentWithDefaults(HistoryFragment.newInstance(orderId))
    }

    override fun openLink(link: Link) {
        // The Link.openLink extension picks the target, with linkHandler as the router it opens
        // through.
        link.openLink(linkHandler)
    }

    override fun openPromoUrl(url: String) {
        // Looks up whichever fragment currently sits in the container whose id equals
        // mainFragmentId.
        val currentFragment = fragmentManager.findFragmentById(mainFragmentId)
        val screen = ActiveCardFragment.newInstance(url, isSubscription = false)
        // If a HistoryFragment is current, the top back-stack entry is popped before the card is
        // shown; in every other case the card goes on top of the current fragment.
        when (currentFragment) {
            is HistoryFragment -> {
                fragmentManager.popBackStack()
                router.showFragmentWithDefaults(screen)
            }

            else -> router.showFragmentWithDefaults(screen)
        }
    }

    override fun openCustomScreen(screen: CustomScreen) {
        router.addFragment(CustomScreenFragment.newInstance(screen), isRoot = true, false)
    }

    /**
     * Starts CheckoutActivity with CheckoutParams(orderId, null) and returns at once. The LiveData
     * it gives back comes from MessageEventsRef.messageEventsRef, not one built for this order.
     */
    override fun observeMessages(orderId: String): LiveData<Event<String>> {
        val intent = CheckoutActivity.CheckoutIntentFactory.createIntent(
            activity,
            CheckoutParams(orderId, null)
        )
        activity.startActivity(intent)
        return MessageEventsRef.messageEventsRef
    }

    override fun openProductDetails(productId: String, tab: String?) {
        // Wraps the raw id in BoundData with BindType.NONE, an empty parentId and a false last
        // flag; tab is forwarded even when it is null.
        val id = BoundData<String>(bindType = BoundData.BindType.NONE, parentId = "", value = productId, false)
        checkoutLauncher.openProductDetails(id, tab)
    }
}
