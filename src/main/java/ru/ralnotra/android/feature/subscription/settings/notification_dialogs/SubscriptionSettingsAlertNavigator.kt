/*
 * Combines BackPressHandler and AlertNavigator into one interface, adding no members of its own.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.ui.fragments.AlertNavigator

interface SubscriptionSettingsAlertNavigator : BackPressHandler, AlertNavigator
