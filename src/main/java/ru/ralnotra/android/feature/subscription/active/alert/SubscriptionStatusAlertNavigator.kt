/*
 * Gives the alert feature its own navigator type with nothing beyond AlertNavigator.
 */
package ru.ralnotra.android.feature.subscription.active.alert

import ru.ralnotra.android.common.ui.fragments.AlertNavigator

interface SubscriptionStatusAlertNavigator : AlertNavigator
