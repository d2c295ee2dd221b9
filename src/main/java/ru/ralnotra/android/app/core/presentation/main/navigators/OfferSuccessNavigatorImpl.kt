/*
 * Handles navigation for the offer success screen. Up navigation goes to the shared
 * NavigationDelegate, returning to offers goes through the root navigator, and back presses and
 * BackNavigator calls are delegated through Kotlin class delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessNavigator

class OfferSuccessNavigatorImpl(
    private val rootNavigator: RootNavigator,
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler
) : OfferSuccessNavigator, BackPressHandler by backPressHandler, BackNavigator by navDelegate {

    override fun goUp() {
        navDelegate.goUp()
    }

    override fun goToRootOffers() {
        rootNavigator.goToRootOffers()
    }
}
