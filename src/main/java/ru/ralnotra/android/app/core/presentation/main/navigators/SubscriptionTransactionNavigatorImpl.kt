/*
 * Gives the transaction screen up navigation only, with every member supplied by the navigation
 * delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionNavigator

class SubscriptionTransactionNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : SubscriptionTransactionNavigator,
    UpNavigator by navDelegate
