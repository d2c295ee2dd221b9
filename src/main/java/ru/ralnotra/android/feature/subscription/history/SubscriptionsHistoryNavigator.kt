/*
 * Navigation contract used by the history fragment to open a finished subscription or go back.
 */
package ru.ralnotra.android.feature.subscription.history

import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort

interface SubscriptionsHistoryNavigator {
    fun goToFinishedSubscription(finishedSubscriptionShort: FinishedSubscriptionShort)
    fun goBack()
}
