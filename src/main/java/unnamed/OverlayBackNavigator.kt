/*
 * Handles back presses by checking which fragment sits in the overlay container, then opening
 * Metrompark through the link handler, either directly or from a router dialog. goBack and the
 * other BackNavigator calls go straight to the router.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackNavigator

class OverlayBackNavigator(
    private val router: Navigator2,
    private val fragmentManager: FragmentManager,
    private val overlayNavigation: LinkHandler,
    private val tracker: GoogleMessagingProvider,
) : BackNavigationHandler,
    BackNavigator by router {
    override fun handleBack() {
        // Rating and promocode overlays, and a BottomSlideFragment that holds an
        // OfferSuccessFragment, open it through a dialog. An empty container (null) or any other
        // fragment opens it directly.
        when (val overlayFragment = fragmentManager.findFragmentById(R.id.overlayContainer)) {
            is RateBottomFragment,
            is PromocodeFragment,
            is PromocodeProcessingFragment,
            -> router.showDialog({ overlayNavigation.openMetrompark(tracker, OpenMode.Default) }, false)
            is BottomSlideFragment -> {
                when (overlayFragment.getContainedFragment()) {
                    is OfferSuccessFragment ->
                        router.showDialog({ overlayNavigation.openMetrompark(tracker, OpenMode.Default) }, false)
                    else -> overlayNavigation.openMetrompark(tracker, OpenMode.Default)
                }
            }
            else -> overlayNavigation.openMetrompark(tracker, OpenMode.Default)
        }
    }

    override fun goBack(callback: (() -> Unit)?) {
        router.goBack(callback)
    }
}
