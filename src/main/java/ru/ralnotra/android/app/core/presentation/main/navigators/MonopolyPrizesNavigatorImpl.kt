/*
 * Routes the prize list's navigation through the shared NavigationDelegate. Opening a prize shows
 * its info screen as a bottom slide overlay, and both back calls are forwarded unchanged.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoFragment
import ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesNavigator

internal class MonopolyPrizesNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : MonopolyPrizesNavigator, BackNavigator {

    override fun goToPrizeInfo(prizeId: String) {
        navDelegate.replaceBottomSlideOverlay(PrizeInfoFragment.create(prizeId, true))
    }

    /**
     * Uses goBack's defaults: no backStackId, animated, and no listener. The delegate's Boolean
     * result becomes this method's return value.
     */
    override fun goBack() = navDelegate.goBack()

    override fun goBack(onLastTransactionCommitedListener: (() -> Unit)?) {
        navDelegate.goBack(onLastTransactionCommitedListener)
    }

}
