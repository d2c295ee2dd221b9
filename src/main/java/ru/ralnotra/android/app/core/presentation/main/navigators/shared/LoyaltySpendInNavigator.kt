/*
 * Contract for navigating to the loyalty spend screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface LoyaltySpendInNavigator {

    fun goToLoyaltySpend()

}
