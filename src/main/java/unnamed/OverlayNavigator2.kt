/*
 * Handles back on the overlay container by closing the overlay for rating, promocode or
 * overlay-screen success fragments, and otherwise opening the help screen.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R

class OverlayNavigator2(
    private val router: Navigator2,
    private val fragmentManager: FragmentManager
) {

    fun handleOverlayBack() {
        val fragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        when {
            // This method is passed as the closeOverlay callback, so a close can lead to another
            // check of the container.
            fragment is RateBottomFragment,
            fragment is PromocodeFragment, fragment is PromocodeProcessingFragment,
            fragment is OfferSuccessFragment && fragment.screen is OverlayScreen -> router.closeOverlay({ handleOverlayBack() }, false)
            else -> router.toFragment(HelpScreen())
        }
    }
}
