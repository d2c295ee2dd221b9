/*
 * Controls which fragment fills the map overlay container and passes every other map routing call
 * to the wrapped router. Screens are swapped by replace transactions into that one container.
 * Details and message screens are added to the back stack, while the root screen is added without
 * an entry. When the current overlay is a ReadyAwareFragment, each change waits for its
 * runWhenReady callback. Construction puts a root screen in an empty container, goUp clears the
 * stack back to the root, and goBack pops one entry.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor

class MapOverlayNavigator(
    val navigator: MapRouter,
    val fragmentManager: FragmentManager
) : MapRouter by navigator, BackPressHandler, MapNavigator, RestaurantsMapFiltersNavigator, ScreenBackNavigator2 {

    init {
        if (getOverlayFragment() == null) {
            resetOverlay(false)
        }
    }

    override fun openBySecuredId(securedId: String) {
        navigator.openBySecuredId(securedId)
    }

    override fun goBack() {
        popFragment()
    }

    override fun showList() {
        navigator.showList()
    }

    override fun goUp() {
        resetOverlay(false)
    }

    override fun openNavigationApps(data: NavigationAppsData) {
        navigator.openNavigationApps(data)
    }

    override fun showFilters() {
        navigator.showFilters()
    }

    override fun showSearch() {
        navigator.showSearch()
    }

    /**
     * Here addToBackStack only decides whether an existing root is refreshed. It never puts the
     * root on the back stack. If the root is already showing, nothing else happens. Otherwise the
     * stack is popped down to its base, or, if the stack is empty, a new root replaces the current
     * overlay.
     */
    fun resetOverlay(addToBackStack: Boolean) {
        when (val overlayFragment = getOverlayFragment()) {
            is MapRootFragment -> {
                if (addToBackStack)
                    overlayFragment.refresh()
            }
            else -> {
                if (fragmentManager.backStackEntryCount > 0) {
                    while (fragmentManager.backStackEntryCount > 0) {
                        // The immediate pop updates backStackEntryCount right away, which lets
                        // this loop end. An asynchronous popBackStack would leave the count
                        // unchanged and the loop would never exit.
                        fragmentManager.popBackStackImmediate()
                    }
                    // After the pops, the overlay is whatever sat under the first entry, and it is
                    // refreshed only if it is a MapRootFragment.
                    if (addToBackStack) {
                        (getOverlayFragment() as? MapRootFragment)?.refresh()
                    }
                } else if (getOverlayFragment() is ReadyAwareFragment) {
                    (getOverlayFragment() as ReadyAwareFragment).runWhenReady {
                        // Deferred until the current overlay reports ready, so the replace does
                        // not run while it is still setting up.
                        addFragment(MapRootFragment(), false)
                    }
                } else {
                    addFragment(MapRootFragment(), false)
                }
            }
        }
    }

    fun getOverlayFragment(): Fragment? = fragmentManager.findFragmentById(R.id.mapOverlay)

    /**
     * Returns false only for an empty back stack. The pop itself is scheduled through the
     * overlay's runWhenReady when the overlay is a ReadyAwareFragment.
     */
    fun popFragment(): Boolean {
        if (fragmentManager.backStackEntryCount == 0) return false
        (getOverlayFragment() as? ReadyAwareFragment)?.runWhenReady {
            fragmentManager.popBackStackImmediate()
        }
        return true
    }

    override fun visibility(): LiveData<Boolean> = navigator.visibility()

    /**
     * Puts a fresh details screen on the back stack, so goBack returns to the screen it replaced.
     */
    override fun dismiss() {
        val overlayFragment = getOverlayFragment()
        if (overlayFragment is ReadyAwareFragment) {
            overlayFragment.runWhenReady {
                val destinationScreen = DetailsOverlayFragment()
                addFragment(destinationScreen, true)
            }
        } else {
            val destinationScreen = DetailsOverlayFragment()
            addFragment(destinationScreen, true)
        }
    }

    /**
     * The message is set before the transaction commits, so the new screen has it when it is
     * created.
     */
    override fun showMessage(message: String) {
        val overlayFragment = getOverlayFragment()
        if (overlayFragment is ReadyAwareFragment) {
            overlayFragment.runWhenReady {
                val destinationScreen = MessageOverlayFragment()
                destinationScreen.message = message
                addFragment(destinationScreen, true)
            }
        } else {
            val destinationScreen = MessageOverlayFragment()
            destinationScreen.message = message
            addFragment(destinationScreen, true)
        }
    }

    /**
     * Back-stack entries are named by the fragment's canonical class name. commitAllowingStateLoss
     * lets the commit go ahead after state is saved, but the change is lost if the activity is
     * later restored from that state.
     */
    fun addFragment(fragment: Fragment, addToBackStack: Boolean) {
        fragmentManager.beginTransaction().apply {
            replace(R.id.mapOverlay, fragment)
            if (addToBackStack) addToBackStack(fragment.javaClass.canonicalName)
        }.commitAllowingStateLoss()
    }

    override fun addBackPressInterceptor(owner: LifecycleOwner, interceptor: BackPressInterceptor) {
        navigator.addBackPressInterceptor(owner, interceptor)
    }

    override fun removeBackPressInterceptor(interceptor: BackPressInterceptor) {
        navigator.removeBackPressInterceptor(interceptor)
    }
}
