/*
 * Routes Monopoly-feature navigation to three collaborators: back steps and fragment opening go
 * through the fragment navigator proxy, screen closing through the overlay navigator, and links
 * through linkRouter.
 */
package unnamed

import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedFragment

import android.os.Bundle
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink

class MainNavigator(
    private val router: OverlayNavigator,
    private val linkRouter: LinkRouter,
    private val navigator: FragmentNavigatorProxy
) : MonopolyNavigator, BackNavigator {
    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(callback: (() -> Unit)?) {
        navigator.goBack(callback)
    }

    /**
     * Uses the overlay navigator rather than the fragment navigator that both goBack overloads
     * use.
     */
    override fun closeScreen() {
        router.handleOverlayBack()
    }

    override fun openOfferCodeScanned() {
        val fragment = OfferCodeScannedFragment()
        navigator.fragmentNavigator.openFragment(fragment, true)
    }

    override fun showOnboarding(position: Int) {
        val fragment = MonopolyCodeOnboardingScreen()
        // The page position reaches the onboarding screen as an Int argument under the key
        // current_page.
        val args = Bundle()
        args.putInt("current_page", position)
        fragment.arguments = args
        navigator.showFragment(fragment)
    }

    override fun onLinkClick(link: Link) {
        openLink(link, linkRouter)
    }
}
