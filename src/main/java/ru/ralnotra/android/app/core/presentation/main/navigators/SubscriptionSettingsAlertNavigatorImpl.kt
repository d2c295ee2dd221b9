/*
 * Joins the subscription settings alert contract with back-press handling from the injected
 * handler and alert display from the navigation delegate; it adds no members of its own.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.SubscriptionSettingsAlertNavigator

class SubscriptionSettingsAlertNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler
) : SubscriptionSettingsAlertNavigator,
    BackPressHandler by backPressHandler,
    AlertNavigator by navDelegate
