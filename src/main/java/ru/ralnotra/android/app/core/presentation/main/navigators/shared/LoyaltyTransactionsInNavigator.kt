/*
 * Contract for navigating to the loyalty transactions screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface LoyaltyTransactionsInNavigator {

    fun goToLoyaltyTransactions()

}
