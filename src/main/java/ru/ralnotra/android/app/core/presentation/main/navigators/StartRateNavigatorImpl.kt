/*
 * Opens the positive or negative rating screen as an overlay through the NavigationDelegate, which
 * also handles back navigation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.more.rate.NegativeRateFragment
import ru.ralnotra.android.feature.more.rate.PositiveRateFragment
import ru.ralnotra.android.feature.more.rate.StartRateNavigator

class StartRateNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : StartRateNavigator, BackNavigator by navDelegate {

    /**
     * Each call creates a new fragment for replaceOverlay, so no instance is reused between calls.
     */
    override fun goToPositiveRate() {
        navDelegate.replaceOverlay(PositiveRateFragment())
    }

    override fun goToNegativeRate() {
        navDelegate.replaceOverlay(NegativeRateFragment())
    }

}
