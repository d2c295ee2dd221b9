/*
 * Wires the Monopoly code screen to help, onboarding, links, product details and the scanned-code
 * alert. Back navigation is delegated to navDelegate. Onboarding and product screens replace the
 * current bottom slide overlay, while the scanned result is shown as an alert.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.catalog.product.ProductFragment
import ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedFragment
import ru.ralnotra.android.feature.monopoly.code.MonopolyCodeNavigator
import ru.ralnotra.android.feature.monopoly.code.onboarding.MonopolyCodeOnboardingFragment

internal class MonopolyCodeNavigatorImpl(
    private val helpInNavigator: HelpInNavigator,
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
) : MonopolyCodeNavigator,
    BackNavigator by navDelegate {
    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    /**
     * The requested step goes to the onboarding fragment, which replaces the current bottom slide
     * overlay.
     */
    override fun goToMonopolyCodeOnboarding(step: Int) {
        navDelegate.replaceBottomSlideOverlay(MonopolyCodeOnboardingFragment.create(step))
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToProduct(productId: String) {
        // productId is the last BoundData argument, with bind type NONE.
        val data = BoundData<String>(BoundData.BindType.NONE, "", productId)
        // clearBackStack = true (the sheet's back button) lets the user dismiss the product sheet
        // and come back to the code screen.
        navDelegate.replaceBottomSlideOverlay(ProductFragment.create(data, null), clearBackStack = true)
    }

    override fun goToQRScanned() {
        // Shows the scanned result as an alert instead of an overlay.
        navDelegate.showAlert(LoyaltyCodeScannedFragment(), true)
    }
}
