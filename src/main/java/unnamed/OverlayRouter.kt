/*
 * Opens the restaurants overlay screen and routes the remaining navigation: pause and resume go to
 * the settings navigator, links to the navigator proxy, and back to the fragment navigator proxy.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator

class OverlayRouter(
    private val navigator: FragmentNavigatorProxy,
    private val fragmentManager: FragmentManager,
    private val navigatorProxy: NavigatorProxy,
    private val overlayController: SettingsNavigator
) : RestaurantOverlayNavigator, BackNavigator {

    override fun showOverlayScreen(showPromocodes: Boolean): MutableLiveData<*> {
        val screen = RestaurantsOverlayFragment.create(
            showBottomNavigation = true,
            containerId = R.id.overlayContainer,
            showFooter = showPromocodes
        )
        val currentFragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        // When the overlay container holds a promocode screen, the overlay is shown through a
        // dialog action instead of a plain fragment transaction; any other content, or an empty
        // container, gets the plain transaction.
        val shouldShowModalWindow = currentFragment is PromocodeFragment ||
                currentFragment is PromocodeProcessingFragment2
        if (shouldShowModalWindow) {
            navigator.showDialog(ShowOverlayAction(this, screen), false)
        } else {
            navigator.openFragmentWithDefaults(screen)
        }
        // Returns the shared holder's selection LiveData so the caller can observe restaurants
        // picked in the overlay.
        return RestaurantEventHolder.restaurantSelectedEventsAlias
    }

    override fun onPause() {
        overlayController.pause()
    }

    override fun onResume() {
        overlayController.resume()
    }

    override fun openLink(link: String?) {
        navigatorProxy.openLink(link, false)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }
}
