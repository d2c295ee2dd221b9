/*
 * Handles survey navigation: back calls go straight to the delegate, and a finished survey can
 * lead to the order history screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryFragment
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.survey.SurveyNavigator

class SurveyNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : SurveyNavigator, BackNavigator {

    override fun goToOfflineHistory(orderId: Int) {
        // goBack by the survey fragment's canonical class name runs first, then history replaces
        // the main container and is added to the back stack, so Back from history returns to what
        // goBack left.
        navDelegate.goBack(SurveyFragment::class.java.canonicalName)
        navDelegate.replaceMain(OrdersHistoryFragment.create(isOfflineHistoryFragment = orderId), addToBackStack = true)
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navDelegate.goBack(function)
    }
}
