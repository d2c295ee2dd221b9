/*
 * Navigates between the map's overlay screens by replacing the fragment in one container through
 * the given FragmentManager. The list is the base screen and is added without a back-stack entry,
 * while restaurant and filter screens are pushed onto the back stack, so popping returns to the
 * list. Each switch lets a current OverlayFragment finish hiding before the commit. MapNavigator
 * members not overridden here go to the wrapped mapNavigator.
 */
package ru.ralnotra.android.feature.restaurants.map

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayNavigator
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.feature.restaurants.map.filters.FiltersFragment
import ru.ralnotra.android.feature.restaurants.map.filters.FiltersNavigator
import ru.ralnotra.android.feature.restaurants.map.item.MapRestaurantFragment
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListNavigator

internal class NavigatorImpl(
    mapNavigator: MapNavigator,
    private val fragmentManager: FragmentManager,
    @IdRes private val overlayContainerId: Int
) : MapNavigator by mapNavigator, RestaurantsMapNavigator, RestaurantsMapListNavigator,
    FiltersNavigator, FixedHeightOverlayNavigator {

    override fun goBack() {
        goBackInternal()
    }

    override fun goUp() {
        goToRestaurantsList()
    }

    init {
        if (getCurrentOverlay() == null) {
            // Show the list only when no overlay has been restored yet
            goToRestaurantsList()
        }
    }

    /**
     * Returns false when the back stack is empty, leaving the press to the caller. Otherwise it
     * returns true at once, while the pop waits for the overlay's hide callback.
     */
    internal fun goBackInternal(): Boolean {
        if (fragmentManager.backStackEntryCount == 0) {
            return false
        }
        (getCurrentOverlay() as? OverlayFragment)?.hide {
            fragmentManager.popBackStack()
        }
        return true
    }

    override fun goToRestaurantsList() {
        goToRestaurantsListInternal()
    }

    /**
     * If the list is already shown, it only scrolls. With back-stack entries, it pops all of them
     * so the base list returns, then scrolls it if asked. With an empty stack and another overlay,
     * it hides that overlay and adds a new list without a back-stack entry. Example: list, then
     * restaurant, then filters leaves two entries, and both are popped.
     */
    internal fun goToRestaurantsListInternal(scrollToTopAfter: Boolean = false) {
        val currentOverlay = getCurrentOverlay()
        if (currentOverlay is RestaurantsMapListFragment) {
            if (scrollToTopAfter) {
                currentOverlay.scrollToTop()
            }
        } else if (fragmentManager.backStackEntryCount > 0) {
            // popBackStackImmediate runs synchronously, so the count drops on each pass, and the
            // lookup below sees the list that was restored.
            while (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStackImmediate()
            }
            if (scrollToTopAfter) {
                val overlayFragment = getCurrentOverlay() as? RestaurantsMapListFragment
                overlayFragment?.scrollToTop()
            }
        } else {
            hideOverlayFragment {
                replaceFragment(RestaurantsMapListFragment(), false)
            }
        }
    }

    override fun goToRestaurant(restaurantId: String) {
        hideOverlayFragment {
            replaceFragment(MapRestaurantFragment.create(restaurantId))
        }
    }

    override fun goToFilters() {
        hideOverlayFragment {
            replaceFragment(FiltersFragment())
        }
    }

    internal fun getCurrentOverlay(): Fragment? = fragmentManager.findFragmentById(overlayContainerId)

    /**
     * crossinline is needed because the callback runs inside the hide lambda rather than directly
     * in this body.
     */
    private inline fun hideOverlayFragment(crossinline hideFinishCallback: () -> Unit) {
        val currentOverlay = getCurrentOverlay()
        if (currentOverlay is OverlayFragment) {
            currentOverlay.hide { hideFinishCallback() }
        } else {
            hideFinishCallback()
        }
    }

    /**
     * commitAllowingStateLoss keeps a commit made after state is saved from throwing. Back-stack
     * entries are named by the fragment's canonical class name.
     */
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        fragmentManager.beginTransaction()
            .replace(overlayContainerId, fragment)
            .apply {
                if (addToBackStack) {
                    addToBackStack(fragment::class.java.canonicalName)
                }
            }
            .commitAllowingStateLoss()
    }
}
