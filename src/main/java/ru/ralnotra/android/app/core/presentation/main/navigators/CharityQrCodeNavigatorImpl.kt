/*
 * Routes the charity QR code screen. Catalog navigation goes to the shared RootNavigator, while
 * alerts and back navigation go to the NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.feature.charity.qrcode.CharityQrCodeNavigator
import ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedFragment

class CharityQrCodeNavigatorImpl(
    private val delegate: NavigationDelegate,
    private val rootNavigator: RootNavigator
) : CharityQrCodeNavigator {

    override fun goToOrderingCatalog() {
        // Passes null to goToCatalog, so no extra argument is given for the catalog.
        rootNavigator.goToCatalog(null)
    }

    override fun goToQRScanned() {
        // Builds a new LoyaltyCodeScannedFragment on each call and shows it as an alert, not as
        // main content.
        delegate.showAlert(LoyaltyCodeScannedFragment())
    }

    override fun goBack() {
        delegate.goBack()
    }

}
