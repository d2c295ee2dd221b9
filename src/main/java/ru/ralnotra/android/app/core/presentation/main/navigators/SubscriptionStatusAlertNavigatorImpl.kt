/*
 * Joins the status alert contract with back-press handling from the injected handler, and with
 * both back navigation and alert display from the navigation delegate; it defines no members.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.subscription.active.alert.SubscriptionStatusAlertNavigator

class SubscriptionStatusAlertNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler
) : SubscriptionStatusAlertNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate,
    AlertNavigator by navDelegate
