/*
 * Lets the scanned offer code alert either return to the offers root through RootNavigator or
 * close itself through NavigationDelegate's closeAlert or closeAlertNow. Back navigation is
 * delegated to the same NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedNavigator

class OfferCodeScannedNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator
) : OfferCodeScannedNavigator, BackNavigator by navDelegate {

    override fun goToRootOffers() {
        rootNavigator.goToRootOffers()
    }

    override fun closeAlert() {
        navDelegate.closeAlert()
    }

    override fun closeAlertNow() {
        navDelegate.closeAlertNow()
    }

}
