/*
 * Opens the transactions of a finished subscription in the main container, and leaves back
 * navigation to the navigation delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.feature.subscription.history.SubscriptionsHistoryNavigator
import ru.ralnotra.android.feature.subscription.history.transactions.FinishedSubscriptionTransactionsFragment

class SubscriptionsHistoryNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : SubscriptionsHistoryNavigator, BackNavigator by navDelegate {

    override fun goToFinishedSubscription(subscriptionShort: FinishedSubscriptionShort) {
        // Replaces the main content rather than opening an overlay, so the history list is swapped
        // out; returning to it depends on the delegate's back handling.
        navDelegate.replaceMain(FinishedSubscriptionTransactionsFragment.create(subscriptionShort))
    }
}
