/*
 * Routes navigation in the main activity's fragment containers. Every open call wraps its action
 * and passes it to runWhenReady, which queues it on a visible overlay fragment that accepts
 * deferred actions, or otherwise runs it at once. Resetting calls clear the back stack
 * synchronously before the action runs, even when the action itself is deferred. Tab fragments are
 * found by their canonical-name tag, cached in fields, and dropped from both cache and back stack
 * when reported removed. showFragment swaps the main container content and reports the new class
 * to the callback.
 */
package unnamed

import ru.evtatia.sdk.auth.email.confirm.NavigateAction
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import java.util.LinkedList

class MainNavigator5(
    context: MainActivity,
    val fragmentManager: FragmentManager,
    backPressHandler: BackPressHandler,
    val navigationCallback: FragmentChangeCallback
) : RouterApi {

    /**
     * Cached tab instances. Each is filled on its first lookup by tag and cleared in
     * onFragmentRemoved.
     */
    var menuFragment: StartFragment? = null
    var cartFragment: OrderingCatalogFragment? = null
    var checkoutFragment: OffersSectionsFragment? = null
    var offersFragment: RestaurantsMapFragment? = null
    var profileFragment: ProfileMoreFragment? = null

    /**
     * The last class reported to navigationCallback. openFragmentClass uses it to skip repeated
     * reports.
     */
    var currentFragmentClass: Class<out Fragment>? = null

    /**
     * showFragment detaches these classes instead of removing them, so their instances stay in the
     * manager. The match is on the exact class, so a subclass counts as a non-tab.
     */
    val tabFragmentClasses: List<Class<out Fragment>> = listOf(
        StartFragment::class.java,
        OrderingCatalogFragment::class.java,
        OffersSectionsFragment::class.java,
        RestaurantsMapFragment::class.java,
        ProfileMoreFragment::class.java
    )

    /**
     * Fragments kept for back handling. The code here only clears this list or removes entries
     * from it.
     */
    val backStack = LinkedList<Fragment>()

    init {
        // Registers this navigator's back-press interceptor with the handler for the activity.
        backPressHandler.addBackPressInterceptor(context, BackPressHandler2(this))
    }

    override val fragmentClasses: Collection<Class<out Fragment>>
        get() = tabFragmentClasses

    override fun openChannel(channel: DistributionChannel) {
        // The stack is emptied before queuing. The category, product, screen, list, promo, web,
        // offer, history, address and close calls keep it.
        backStack.clear()
        runWhenReady(OpenMenuAction(this, channel))
    }

    override fun openMenu(channel: DistributionChannel) {
        backStack.clear()
        runWhenReady(MenuChannelAction(this, channel))
    }

    override fun openCart() {
        backStack.clear()
        runWhenReady(OpenCartAction(this, 1))
    }

    override fun openCategory(category: String) = runWhenReady(OpenFragmentAction(this, category))

    override fun openProduct(productId: String?, singleMode: Boolean) =
        runWhenReady(OpenProductAction(this, productId, null, singleMode))

    override fun openScreen(screenId: String?, backstackForTransition: Boolean) =
        runWhenReady(MenuOpenAction(this, screenId, backstackForTransition))

    override fun openList(screenIds: List<String>?) = runWhenReady(OpenListAction(this, screenIds))

    override fun openPromo(promoId: String) = runWhenReady(OpenPromoAction(this, promoId))

    override fun openWebPage(url: String?) = runWhenReady(NavigateAction(this, url))

    override fun openOffer(
        boundOffer: BoundData<String>,
        withCart: Boolean,
        distributionChannel: DistributionChannel,
        offerSelectionIds: OfferSelectionIds?
    ) = runWhenReady(OrderStartAction(this, boundOffer, withCart, offerSelectionIds, distributionChannel))

    override fun openDeepLink(deepLinkId: String) {
        backStack.clear()
        runWhenReady(LoyaltySearchAction(this, deepLinkId))
    }

    override fun openSearch(searchId: String?) {
        backStack.clear()
        runWhenReady(ShowBannerAction(this, searchId, backstackForTransition = false))
    }

    override fun openHistory(id: String?) = runWhenReady(RouterAction(0, this, id))

    override fun openOrder(orderId: Long) {
        backStack.clear()
        runWhenReady(OpenOrderAction(this, orderId))
    }

    override fun openProfile() {
        backStack.clear()
        runWhenReady(OpenProfileAction(this, 1))
    }

    override fun openAddress(addressId: String) = runWhenReady(MainContainerUpdate(this, addressId))

    override fun closeScreen() = runWhenReady(NavigationAction3(this, 0))

    override fun setChannel(channel: DistributionChannel?) {
        backStack.clear()
        runWhenReady(SetChannelAction(this, channel))
    }

    override fun resetState() {
        backStack.clear()
        runWhenReady(ActionRunnable(this, 0))
    }

    override fun popToRoot() {
        backStack.clear()
        runWhenReady(DeferredFragmentAction(this, 0))
    }

    /**
     * Wraps the action into a (Fragment?) -> Unit callback. addFragmentCallback then either runs
     * it now or leaves it queued on the overlay.
     */
    override fun runWhenReady(function: () -> Unit) {
        addFragmentCallback(FragmentCallbackLambda(1, this, function))
    }

    override fun openMain() {
        backStack.clear()
        runWhenReady(OpenMainAction(this))
    }

    override fun goBack() {
        // Read before the stack is cleared, so the action learns whether the start screen was in
        // the main container when goBack was called.
        val flag = fragmentManager.findFragmentById(R.id.mainContainer) is StartFragment
        backStack.clear()
        runWhenReady(ShowBannerAction(this, null, flag))
    }

    /**
     * Tags are matched against canonical class names, the same tags that showFragment assigns.
     * Unknown tags are ignored. Each branch resolves the instance from the cache or by tag,
     * removes it from the back stack and clears the cache.
     */
    override fun onFragmentRemoved(tag: String?) {
        when (tag) {
            StartFragment::class.java.canonicalName -> {
                val fragment = menuFragment
                    ?: findFragment<StartFragment>().also { menuFragment = it }
                if (fragment != null) {
                    backStack.remove(fragment)
                    menuFragment = null
                }
            }
            OrderingCatalogFragment::class.java.canonicalName -> {
                findCartFragment()?.let {
                    backStack.remove(it)
                    cartFragment = null
                }
            }
            OffersSectionsFragment::class.java.canonicalName -> {
                findOrderFragment()?.let {
                    backStack.remove(it)
                    checkoutFragment = null
                }
            }
            RestaurantsMapFragment::class.java.canonicalName -> {
                findOffersFragment()?.let {
                    backStack.remove(it)
                    offersFragment = null
                }
            }
            ProfileMoreFragment::class.java.canonicalName -> {
                findProfileFragment()?.let {
                    backStack.remove(it)
                    profileFragment = null
                }
            }
        }
    }

    /**
     * Returns the cached fragment, or else looks it up by tag and caches the result. A null result
     * is cached as null, so the next call looks again.
     */
    fun findCartFragment(): (OrderingCatalogFragment)? {
        return cartFragment
            ?: findFragment<OrderingCatalogFragment>().also { cartFragment = it }
    }

    fun findOrderFragment(): OffersSectionsFragment? {
        return checkoutFragment
            ?: findFragment<OffersSectionsFragment>().also { checkoutFragment = it }
    }

    fun findProfileFragment(): ProfileMoreFragment? {
        return profileFragment
            ?: findFragment<ProfileMoreFragment>().also { profileFragment = it }
    }

    fun findOffersFragment(): RestaurantsMapFragment? {
        return offersFragment
            ?: findFragment<RestaurantsMapFragment>().also { offersFragment = it }
    }

    override fun openFragmentClass(fragmentClass: Class<out Fragment>) {
        val current = currentFragmentClass
        // isAssignableFrom skips the report when the requested class equals the current one or is
        // a subclass of it. For example, a current StartFragment followed by a request for
        // StartFragment reports nothing.
        if (current != null && current.isAssignableFrom(fragmentClass)) {
            return
        }
        currentFragmentClass = fragmentClass
        navigationCallback.invoke(fragmentClass)
    }

    private inline fun <reified T : Fragment> findFragment(): T? {
        // The safe cast yields null when the tagged fragment is missing or has another type.
        return fragmentManager.findFragmentByTag(T::class.java.canonicalName) as? T
    }

    override fun addFragmentCallback(callback: (Fragment?) -> Unit) {
        // Only a visible overlay fragment that implements DeferredActionRegistry defers the
        // callback. A hidden, absent or different fragment means the callback runs immediately
        // with null.
        val fragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        if (fragment is DeferredActionRegistry && fragment.isVisible) {
            fragment.enqueueAction(PendingOverlayAction(fragment, callback))
            return
        }
        callback(null)
    }

    fun showFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().run {
            (fragmentManager.findFragmentById(R.id.mainContainer))?.let {
                if (tabFragmentClasses.contains(it.javaClass)) {
                    detach(it)
                } else {
                    remove(it)
                }
            }
            // A detached tab is reattached. Anything else is added under its canonical-name tag,
            // which findFragment and onFragmentRemoved depend on.
            if (fragment.isDetached) {
                attach(fragment)
            } else {
                add(R.id.mainContainer, fragment, fragment.javaClass.canonicalName)
            }
            // commit only schedules the transaction, so the callback below fires before the
            // fragments have actually switched.
            commit()
        }
        // Set directly here, so a later openFragmentClass call for the same class sends no second
        // report.
        currentFragmentClass = fragment.javaClass
        navigationCallback.invoke(fragment.javaClass)
    }
}
