/*
 * Provides the scanned-code screen's navigator, whose alert operations are all delegated to the
 * navigation delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.loyalty.code.scanned.LoyaltyCodeScannedNavigator

class LoyaltyCodeScannedNavigatorImpl(private val navDelegate: NavigationDelegate)
    : LoyaltyCodeScannedNavigator, AlertNavigator by navDelegate
