/*
 * A navigator for the scanned-code screen, adding nothing to AlertNavigator.
 */
package ru.ralnotra.android.feature.loyalty.code.scanned

import ru.ralnotra.android.common.ui.fragments.AlertNavigator

internal interface LoyaltyCodeScannedNavigator : AlertNavigator
