/*
 * Switches the screen shown in the main container among a fixed set of root fragments, reusing one
 * cached instance per root type and restoring earlier roots on back press. Every navigation first
 * goes through goToRoot, which hides a visible overlay and empties the fragment manager back
 * stack, and only then swaps or updates the root inside the callback. Methods named goToRoot…
 * clear rootStack so back press falls to the start screen. The other goTo… methods push the
 * current main-container fragment onto rootStack before replacing it, so back press returns to it.
 * replaceRootFragment is the single place that commits the swap, records currentRoot and reports
 * the change through onRootFragmentChanged.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.LinkedList
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingTab
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment
import ru.ralnotra.android.feature.start.StartFragment

/**
 * mainContainerId holds the root fragment and overlayContainerId the overlay;
 * onRootFragmentChanged receives the class of each newly shown root, from replaceRootFragment or
 * updateCurrentRootIfNeeded.
 */
internal class RootNavigatorImpl(
    activity: AppCompatActivity,
    private val fragmentManager: FragmentManager,
    private val mainContainerId: Int,
    private val overlayContainerId: Int,
    backPressHandler: BackPressHandler,
    private val onRootFragmentChanged: (Class<out Fragment>) -> Unit
) : RootNavigator {

    /**
     * Class of the last root committed by replaceRootFragment or set by updateCurrentRootIfNeeded;
     * null until either runs.
     */
    private var currentRoot: Class<out Fragment>? = null

    // Roots that were replaced by a non-clearing navigation, restored on back press
    private val rootStack: LinkedList<Fragment> = LinkedList()

    /**
     * The interceptor is registered once per navigator, tied to the given activity, so back
     * presses reach it for as long as BackPressHandler keeps it.
     */
    init {
        backPressHandler.addBackPressInterceptor(
            activity,
            object : BackPressInterceptor() {
                // Fixed at -2; how this ranks against other interceptors is decided by
                // BackPressHandler.
                override val priority: Int
                    get() = -2

                // Returns true when it consumed the press, false to let the press continue to
                // other handlers.
                override fun onBackPress(): Boolean {
                    // LinkedList push and pop both work on the head, so the most recently replaced
                    // root comes back first. replaceRootFragment does not push, so restoring never
                    // adds a new entry.
                    if (rootStack.isNotEmpty()) {
                        replaceRootFragment(rootStack.pop())
                        return true
                    }

                    // Any other root falls back to the start screen
                    if (!fragmentManager
                            .findFragmentById(mainContainerId)
                            .isBootstrapFragment() &&
                        fragmentManager.findFragmentById(mainContainerId) !is StartFragment
                    ) {
                        // Passing false for scrollToTop means the start screen is shown without
                        // scrolling; goToRootStart also clears rootStack.
                        goToRootStart(null, false)
                        return true
                    }

                    // Reached when the container is empty, holds a fragment for which
                    // isBootstrapFragment holds, or already shows StartFragment.
                    return false
                }
            }
        )
    }

    // Cached root fragments are looked up by tag when the cache is empty
    private var mapFragment: RestaurantsMapFragment? = null
        get() {
            // The field is null at first and after clearStoredRootFragment; a fragment with this
            // tag still held by the fragment manager, such as one restored with the activity, is
            // then picked up and cached. The tag matches the one replaceRootFragment uses when
            // adding.
            if (field == null) {
                field = fragmentManager
                    .findFragmentByTag(RestaurantsMapFragment::class.java.canonicalName)
                        as? RestaurantsMapFragment
            }
            // Stays null if no fragment with the tag exists or it has another type, letting
            // callers create a new instance.
            return field
        }

    private var orderingCatalogFragment: OrderingCatalogFragment? = null
        get() {
            // Same tag lookup as mapFragment, keyed on OrderingCatalogFragment's canonical name.
            if (field == null) {
                field = fragmentManager
                    .findFragmentByTag(OrderingCatalogFragment::class.java.canonicalName)
                        as? OrderingCatalogFragment
            }
            return field
        }

    private var offersFragment: OfferSectionsFragment? = null
        get() {
            // Same tag lookup, keyed on OfferSectionsFragment's canonical name.
            if (field == null) {
                field = fragmentManager
                    .findFragmentByTag(OfferSectionsFragment::class.java.canonicalName)
                        as? OfferSectionsFragment
            }
            return field
        }

    private var moreFragment: MoreFragment? = null
        get() {
            // Same tag lookup, keyed on MoreFragment's canonical name.
            if (field == null) {
                field = fragmentManager
                    .findFragmentByTag(MoreFragment::class.java.canonicalName) as? MoreFragment
            }
            return field
        }

    private var startFragment: StartFragment? = null
        get() {
            if (field == null) {
                // Same tag lookup, keyed on StartFragment's canonical name.
                field = fragmentManager
                    .findFragmentByTag(StartFragment::class.java.canonicalName)
                        as? StartFragment
            }
            return field
        }

    /**
     * replaceRootFragment compares the exact runtime class against this list, so a subclass of one
     * of these types counts as a non-root and is removed rather than detached.
     */
    override val roots: List<Class<out Fragment>> = listOf(
        StartFragment::class.java,
        OrderingCatalogFragment::class.java,
        OfferSectionsFragment::class.java,
        RestaurantsMapFragment::class.java,
        MoreFragment::class.java
    )

    /**
     * onHide gets the hidden overlay, or null when the overlay container is empty, holds something
     * other than an OverlayFragment, or is not visible. In the null case it runs at once.
     */
    override fun hideCurrentOverlay(onHide: (Fragment?) -> Unit) {
        val fragment = fragmentManager.findFragmentById(overlayContainerId)
        if (fragment is OverlayFragment && fragment.isVisible) {
            // onHide runs inside hide's callback, so any work passed to it waits until the overlay
            // finishes hiding.
            fragment.hide {
                onHide(fragment)
            }
        } else {
            onHide(null)
        }
    }

    /**
     * Pops entries one by one instead of clearing in one call so that each entry's name can be
     * passed to clearStoredRootFragment first.
     */
    override fun goToRoot(onClose: () -> Unit) {
        hideCurrentOverlay {
            while (fragmentManager.backStackEntryCount > 0) {
                val backStackEntryIndex = fragmentManager.backStackEntryCount - 1
                // An entry named after a root class drops that cached root and its rootStack
                // entry, so the next navigation reads it again by tag or creates it anew; names
                // that match no root class are ignored.
                clearStoredRootFragment(fragmentManager.getBackStackEntryAt(backStackEntryIndex).name)
                // popBackStackImmediate runs synchronously, so backStackEntryCount drops on each
                // pass and the loop ends.
                fragmentManager.popBackStackImmediate()
            }

            // By now the overlay is hidden and the back stack is empty, so onClose sees the root
            // as the top screen.
            onClose()
        }
    }

    /**
     * Does not clear rootStack: the screen being replaced is pushed so back press returns to it.
     */
    override fun goToOffersCategory(categoryId: String) {
        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            // A cached sections fragment is reused and retargeted to the category; otherwise a new
            // one is created and cached.
            val sectionsFragment = offersFragment?.also {
                it.updateForCategory(categoryId)
            } ?: OfferSectionsFragment.create(
                null, null, categoryId
            ).also {
                offersFragment = it
            }

            // If offers is already the root, only updateForCategory applies and nothing is pushed
            // or replaced.
            if (currentMainContainerFragment !is OfferSectionsFragment) {
                // currentMainContainerFragment may be null here, in which case nothing is pushed
                // onto rootStack.
                currentMainContainerFragment?.let { rootStack.push(it) }
                replaceRootFragment(sectionsFragment)
            }
        }
    }

    /**
     * isAtRootStart is evaluated now, before the overlay is hidden, so a second tap on start
     * scrolls it to the top, while arriving from another root does not.
     */
    override fun goToRootStartTopIfNeeded() {
        goToRootStart(
            bannerId = null,
            scrollToTop = isAtRootStart()
        )
    }

    /**
     * Keeps the current scroll position; only the banner is passed on.
     */
    override fun goToRootStart(bannerId: String?) {
        goToRootStart(
            bannerId = bannerId,
            scrollToTop = false
        )
    }

    /**
     * Checks only the fragment in the main container, not overlays or the back stack.
     */
    private fun isAtRootStart() =
        fragmentManager.findFragmentById(mainContainerId) is StartFragment

    private fun goToRootStart(
        bannerId: String?,
        scrollToTop: Boolean
    ) {
        // rootStack is cleared at call time, before goToRoot's callback runs, so back press from
        // start never restores an older root.
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is StartFragment -> {
                    if (scrollToTop) {
                        currentMainContainerFragment.scrollToTop()
                    }

                    // With a null bannerId an already visible start screen is left as it is apart
                    // from the optional scroll.
                    if (bannerId != null) {
                        currentMainContainerFragment.update(bannerId)
                    }
                }
                else -> {
                    val rootStartFragment = startFragment?.also {
                        // Unlike the branch above, the cached instance gets update even when
                        // bannerId is null.
                        it.update(bannerId)
                    } ?: StartFragment.create(bannerId).also {
                        startFragment = it
                    }
                    replaceRootFragment(rootStartFragment)
                }
            }
        }
    }

    /**
     * If the catalog is already the root it only scrolls to the top; otherwise the cached catalog
     * is reset with update(null, null) or a new one is created, then made the root.
     */
    override fun goToRootOrderingCatalog() {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is OrderingCatalogFragment -> {
                    currentMainContainerFragment.scrollToTop()
                }

                else -> {
                    val catalogFragment = orderingCatalogFragment?.also {
                        it.update(null, null)
                    } ?: OrderingCatalogFragment.create().also {
                        orderingCatalogFragment = it
                    }
                    replaceRootFragment(catalogFragment)
                }
            }
        }
    }

    /**
     * Applies the same steps as goToRootOrderingCatalog and also selects the restaurant channel
     * and menu tab. A newly created catalog gets neither call here.
     */
    override fun goToRootOrderingCatalogMenu() {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is OrderingCatalogFragment -> {
                    currentMainContainerFragment.scrollToTop()
                    currentMainContainerFragment.showChannel(DistributionChannel.RESTAURANT)
                    currentMainContainerFragment.showTab(OrderingTab.MENU)
                }

                else -> {
                    val catalogFragment = orderingCatalogFragment?.also {
                        it.update(null, null)
                        it.showChannel(DistributionChannel.RESTAURANT)
                        it.showTab(OrderingTab.MENU)
                    } ?: OrderingCatalogFragment.create().also {
                        orderingCatalogFragment = it
                    }
                    replaceRootFragment(catalogFragment)
                }
            }
        }
    }

    /**
     * Same pattern as the catalog: scroll when offers is already the root, else reset the cached
     * instance or create one.
     */
    override fun goToRootOffers() {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is OfferSectionsFragment -> {
                    currentMainContainerFragment.scrollToTop()
                }

                else -> {
                    val sectionsFragment = offersFragment?.also {
                        it.update(null, null)
                    } ?: OfferSectionsFragment.create().also {
                        offersFragment = it
                    }
                    replaceRootFragment(sectionsFragment)
                }
            }
        }
    }

    /**
     * Unlike the other catalog roots this branch does not scroll to the top when the catalog is
     * already shown. A new catalog gets the offers tab through create instead of showTab.
     */
    override fun goToRootOrderingOffers() {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is OrderingCatalogFragment -> {
                    currentMainContainerFragment.showChannel(DistributionChannel.RESTAURANT)
                    currentMainContainerFragment.showTab(OrderingTab.OFFERS)
                }

                else -> {
                    val catalogFragment = orderingCatalogFragment?.also {
                        it.update(null, null)
                        it.showChannel(DistributionChannel.RESTAURANT)
                        it.showTab(OrderingTab.OFFERS)
                    } ?: OrderingCatalogFragment.create(
                        null, null, OrderingTab.OFFERS
                    ).also {
                        orderingCatalogFragment = it
                    }
                    replaceRootFragment(catalogFragment)
                }
            }
        }
    }

    /**
     * rootStack is cleared first and the previous root may then be pushed, so afterwards it holds
     * at most one entry. Example: from the map, rootStack becomes [map], and back press returns to
     * the map.
     */
    override fun goToRootOrderingAwards() {
        rootStack.clear()

        goToRoot {
            val previousClass = fragmentManager.findFragmentById(mainContainerId)
            val catalogFragment = orderingCatalogFragment?.also {
                it.scrollToTop()
            } ?: OrderingCatalogFragment.create().also {
                orderingCatalogFragment = it
            }

            if (previousClass !is OrderingCatalogFragment) {
                previousClass?.let { rootStack.push(it) }
                replaceRootFragment(catalogFragment)
            }

            // Runs after replaceRootFragment, whose commit is synchronous, so the catalog is
            // attached when showAwards is called. It also runs when the catalog was already the
            // root.
            catalogFragment.showAwards()
        }
    }

    /**
     * Same flow as goToRootOrderingAwards, ending by opening the product with the given id in the
     * menu.
     */
    override fun goToRootOrderingProduct(productId: Long) {
        rootStack.clear()

        goToRoot {
            val previousClass = fragmentManager.findFragmentById(mainContainerId)
            val catalogFragment = orderingCatalogFragment?.also {
                it.scrollToTop()
            } ?: OrderingCatalogFragment.create().also {
                orderingCatalogFragment = it
            }

            if (previousClass !is OrderingCatalogFragment) {
                previousClass?.let { rootStack.push(it) }
                replaceRootFragment(catalogFragment)
            }

            catalogFragment.showMenuProduct(productId)
        }
    }

    /**
     * When the catalog is already the root it is switched in place; otherwise a new instance gets
     * the loyalty tab, restaurant channel and promo code through create.
     */
    override fun goToRootOrderingPromoInput(promoCode: String) {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is OrderingCatalogFragment -> {
                    currentMainContainerFragment.showChannel(DistributionChannel.RESTAURANT)
                    currentMainContainerFragment.showTab(OrderingTab.LOYALTY)
                    currentMainContainerFragment.showPromoInput(promoCode)
                }

                else -> {
                    val catalogFragment = orderingCatalogFragment?.also {
                        it.update(null, null)
                        it.showChannel(DistributionChannel.RESTAURANT)
                        it.showTab(OrderingTab.LOYALTY)
                        it.showPromoInput(promoCode)
                    } ?: OrderingCatalogFragment.create(
                        null, null, OrderingTab.LOYALTY, DistributionChannel.RESTAURANT, promoCode
                    ).also {
                        orderingCatalogFragment = it
                    }
                    replaceRootFragment(catalogFragment)
                }
            }
        }
    }

    /**
     * Does not clear rootStack, so the replaced root is pushed and restored on back press.
     */
    override fun goToOffers(restaurantId: String?) {
        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            // update receives restaurantId and null even when offers is already the root, so the
            // second argument is reset there too.
            val sectionsFragment = offersFragment?.also {
                it.update(restaurantId, null)
            } ?: OfferSectionsFragment.create(
                restaurantId
            ).also {
                offersFragment = it
            }

            if (currentMainContainerFragment !is OfferSectionsFragment) {
                currentMainContainerFragment?.let { rootStack.push(it) }
                replaceRootFragment(sectionsFragment)
            }
        }
    }

    /**
     * The cached fragment keeps its restaurantId only when it is the fragment currently on screen;
     * otherwise the restaurant is dropped while the promo is applied.
     */
    override fun goToOffersPromoInput(promo: String) {
        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            val sectionsFragment = offersFragment?.also {
                it.update(
                    if (currentMainContainerFragment == it) {
                        it.restaurantId
                    } else null,
                    promo
                )
            } ?: OfferSectionsFragment.create(
                null, promo
            ).also {
                offersFragment = it
            }

            if (currentMainContainerFragment !is OfferSectionsFragment) {
                currentMainContainerFragment?.let { rootStack.push(it) }
                replaceRootFragment(sectionsFragment)
            }
        }
    }

    /**
     * Forwards with no category, so a cached catalog gets update(restaurantId, null).
     */
    override fun goToCatalog(restaurantId: String?, fromStartMobOrder: Boolean) {
        goToCatalog(restaurantId, null, fromStartMobOrder)
    }

    /**
     * Reuses the catalog's restaurantId only when the catalog is the visible root; otherwise null
     * is passed.
     */
    override fun goToCatalogCategory(categoryId: String) {
        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            val catalogFragment = orderingCatalogFragment
            val restaurantId = if (catalogFragment != null &&
                currentMainContainerFragment == catalogFragment
            ) {
                catalogFragment.restaurantId
            } else null
            // goToCatalog runs goToRoot again, so the overlay check and back-stack loop repeat,
            // though the back stack is already empty by then.
            goToCatalog(restaurantId, categoryId)
        }
    }

    /**
     * fromStartMobOrder defaults to false for calls that do not pass it. It is set on both cached
     * and new catalogs after they are configured.
     */
    private fun goToCatalog(restaurantId: String?, categoryId: String?, fromStartMobOrder: Boolean = false) {
        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            val catalogFragment = orderingCatalogFragment?.also {
                it.update(restaurantId, categoryId)
                it.showChannel(DistributionChannel.RESTAURANT)
                it.showTab(OrderingTab.MENU)
                it.setStartMobOrder(fromStartMobOrder)
            } ?: OrderingCatalogFragment.create(
                restaurantId, categoryId
            ).also {
                it.setStartMobOrder(fromStartMobOrder)
                orderingCatalogFragment = it
            }

            // When the catalog is already the root, the updates above apply in place and rootStack
            // is not touched.
            if (currentMainContainerFragment !is OrderingCatalogFragment) {
                currentMainContainerFragment?.let { rootStack.push(it) }
                replaceRootFragment(catalogFragment)
            }
        }
    }

    /**
     * Opens the menu tab on the delivery channel, applying categoryId and fromStartMobOrder
     * whether the catalog is already shown or not.
     */
    override fun goToOrderingDeliveryMenu(
        categoryId: String?,
        fromStartMobOrder: Boolean
    ) {
        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            if (currentMainContainerFragment is OrderingCatalogFragment) {
                currentMainContainerFragment.let {
                    it.update(null, categoryId)
                    it.showChannel(DistributionChannel.DELIVERY)
                    it.showTab(OrderingTab.MENU)
                    it.setStartMobOrder(fromStartMobOrder)
                }
            } else {
                val catalogFragment = orderingCatalogFragment?.also {
                    it.update(null, categoryId)
                    it.showChannel(DistributionChannel.DELIVERY)
                    it.showTab(OrderingTab.MENU)
                    it.setStartMobOrder(fromStartMobOrder)
                } ?: OrderingCatalogFragment.create(
                    null, categoryId, OrderingTab.MENU, DistributionChannel.DELIVERY
                ).also {
                    it.setStartMobOrder(fromStartMobOrder)
                    orderingCatalogFragment = it
                }

                // The replaced root is pushed only in this branch, so back press returns to it.
                currentMainContainerFragment?.let { rootStack.push(it) }
                replaceRootFragment(catalogFragment)
            }
        }
    }

    /**
     * source is applied only when the catalog is already the root; a cached catalog shown from
     * another root gets the restaurant channel.
     */
    override fun goToRootMenuCatalog(source: DistributionChannel) {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is OrderingCatalogFragment -> {
                    currentMainContainerFragment.scrollToTop()
                    currentMainContainerFragment.showChannel(source)
                    currentMainContainerFragment.showTab(OrderingTab.MENU)
                }

                else -> {
                    val catalogFragment = orderingCatalogFragment?.also {
                        it.update(null, null)
                        it.showChannel(DistributionChannel.RESTAURANT)
                        it.showTab(OrderingTab.MENU)
                    } ?: OrderingCatalogFragment.create().also {
                        orderingCatalogFragment = it
                    }
                    replaceRootFragment(catalogFragment)
                }
            }
        }
    }

    /**
     * Same shape as goToRootMenuCatalog, opening the loyalty tab instead of the menu tab.
     */
    override fun goToLoyalty(source: DistributionChannel) {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is OrderingCatalogFragment -> {
                    currentMainContainerFragment.scrollToTop()
                    currentMainContainerFragment.showChannel(source)
                    currentMainContainerFragment.showTab(OrderingTab.LOYALTY)
                }

                else -> {
                    val catalogFragment = orderingCatalogFragment?.also {
                        it.update(null, null)
                        it.showChannel(DistributionChannel.RESTAURANT)
                        it.showTab(OrderingTab.LOYALTY)
                    } ?: OrderingCatalogFragment.create().also {
                        orderingCatalogFragment = it
                    }
                    replaceRootFragment(catalogFragment)
                }
            }
        }
    }

    /**
     * If the map is already the root it switches to the restaurants list; otherwise the cached
     * map, or a new one, is shown unchanged.
     */
    override fun goToRootMap() {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment is RestaurantsMapFragment -> {
                    currentMainContainerFragment.goToRestaurantsList()
                }
                else -> {
                    val restaurantsMapFragment = mapFragment
                        ?: RestaurantsMapFragment.create().also {
                            mapFragment = it
                        }
                    replaceRootFragment(restaurantsMapFragment)
                }
            }
        }
    }

    /**
     * Filters are applied even when the map is already the root; only a root change pushes the
     * current screen.
     */
    override fun goToMap(filters: List<String>?) {
        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            val restaurantsMapFragment = mapFragment?.also {
                it.update(filters)
            } ?: RestaurantsMapFragment.create(filters).also {
                mapFragment = it
            }

            if (currentMainContainerFragment !is RestaurantsMapFragment) {
                currentMainContainerFragment?.let { rootStack.push(it) }
                replaceRootFragment(restaurantsMapFragment)
            }
        }
    }

    /**
     * Only a change of root has an effect; if More is already shown, nothing happens apart from
     * the overlay and back stack being cleared.
     */
    override fun goToRootMore() {
        rootStack.clear()

        goToRoot {
            val currentMainContainerFragment = fragmentManager
                .findFragmentById(mainContainerId)
            when {
                currentMainContainerFragment !is MoreFragment -> {
                    val rootMoreFragment = moreFragment
                        ?: MoreFragment().also { moreFragment = it }
                    replaceRootFragment(rootMoreFragment)
                }
            }
        }
    }

    /**
     * Names that match no root class, including null, fall through without effect.
     */
    override fun clearStoredRootFragment(rootClassCanonicalName: String?) {
        when (rootClassCanonicalName) {
            StartFragment::class.java.canonicalName -> {
                // Reading the property may first look the fragment up by tag, so an instance still
                // held by the fragment manager is also taken out of rootStack.
                startFragment
                    ?.also { rootStack.remove(it) }
                // Setting null only empties the cache; the next read repeats the tag lookup.
                startFragment = null
            }
            OrderingCatalogFragment::class.java.canonicalName -> {
                orderingCatalogFragment
                    ?.also { rootStack.remove(it) }
                orderingCatalogFragment = null
            }

            OfferSectionsFragment::class.java.canonicalName -> {
                offersFragment
                    ?.also { rootStack.remove(it) }
                offersFragment = null
            }

            RestaurantsMapFragment::class.java.canonicalName -> {
                mapFragment
                    ?.also { rootStack.remove(it) }
                mapFragment = null
            }

            MoreFragment::class.java.canonicalName -> {
                moreFragment
                    ?.also { rootStack.remove(it) }
                moreFragment = null
            }
        }
    }

    /**
     * The only place that commits a root change; navigation methods and back press both go through
     * it.
     */
    override fun replaceRootFragment(fragment: Fragment) {
        val currentRootFragment: Fragment? = fragmentManager.findFragmentById(mainContainerId)
        val transaction = fragmentManager.beginTransaction()
        // Root screens are detached to keep their state, anything else is removed
        if (currentRootFragment != null) {
            // A detached root keeps its instance and state for reuse, while any other fragment is
            // destroyed.
            if (currentRootFragment::class.java in roots) {
                transaction.detach(currentRootFragment)
            } else {
                transaction.remove(currentRootFragment)
            }
        }

        // Detached roots come back through attach; anything else is added with its canonical class
        // name as tag, which the cached-property getters later search for.
        if (fragment.isDetached) {
            transaction.attach(fragment)
        } else {
            transaction.add(mainContainerId, fragment, fragment::class.java.canonicalName)
        }

        // Commits synchronously, even after state is saved, so findFragmentById returns the new
        // root right after this call and callers can configure it at once.
        transaction.commitNowAllowingStateLoss()
        currentRoot = fragment::class.java
        onRootFragmentChanged(fragment::class.java)
    }

    /**
     * isAssignableFrom makes a subclass of the current root count as no change. Example:
     * currentRoot OrderingCatalogFragment with clazz OrderingCatalogFragment gives no callback,
     * while clazz StartFragment updates currentRoot and calls onRootFragmentChanged.
     */
    override fun updateCurrentRootIfNeeded(clazz: Class<out Fragment>) {
        if (currentRoot == null ||
            !currentRoot!!.isAssignableFrom(clazz)
        ) {
            currentRoot = clazz
            onRootFragmentChanged(clazz)
        }
    }

    /**
     * Does not clear rootStack; a replaced root is pushed so back press returns to it.
     */
    override fun goToRootOrderingOffer(
        boundId: BoundData<String>,
        isAward: Boolean,
        distributionChannel: DistributionChannel,
        offerSelection: OfferSelectionIds?
    ) {
        goToRoot {
            val previousClass = fragmentManager.findFragmentById(mainContainerId)
            val catalogFragment = orderingCatalogFragment?.also {
                it.scrollToTop()
            } ?: OrderingCatalogFragment.create().also {
                orderingCatalogFragment = it
            }

            if (previousClass !is OrderingCatalogFragment) {
                previousClass?.let { rootStack.push(it) }
                replaceRootFragment(catalogFragment)
            }

            // A new BoundData built from boundId's bindType, bindId, data and isAuto is passed on.
            // The channel is set after showOffers.
            catalogFragment.showOffers(
                BoundData(boundId.bindType, boundId.bindId, boundId.data, boundId.isAuto), isAward, offerSelection
            )

            catalogFragment.showChannel(
                distributionChannel
            )
        }
    }

    /**
     * Same reuse-or-create flow as the other offer and award methods, ending in showLoyalty,
     * without clearing rootStack.
     */
    override fun goToRootOrderingLoyalty() {
        goToRoot {
            val previousClass = fragmentManager.findFragmentById(mainContainerId)
            val catalogFragment = orderingCatalogFragment?.also {
                it.scrollToTop()
            } ?: OrderingCatalogFragment.create().also {
                orderingCatalogFragment = it
            }

            if (previousClass !is OrderingCatalogFragment) {
                previousClass?.let { rootStack.push(it) }
                replaceRootFragment(catalogFragment)
            }

            catalogFragment.showLoyalty()
        }
    }

    /**
     * Opens promo input with no code, after the catalog is made the root if needed; rootStack is
     * kept.
     */
    override fun goToRootOrderingPromoCodeInput() {
        goToRoot {
            val previousClass = fragmentManager.findFragmentById(mainContainerId)
            val catalogFragment = orderingCatalogFragment?.also {
                it.scrollToTop()
            } ?: OrderingCatalogFragment.create().also {
                orderingCatalogFragment = it
            }

            if (previousClass !is OrderingCatalogFragment) {
                previousClass?.let { rootStack.push(it) }
                replaceRootFragment(catalogFragment)
            }

            catalogFragment.showPromoInput(null)
        }
    }
}
