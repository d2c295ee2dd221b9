/*
 * Shows the loyalty transactions screen. If it is already on the back stack, it goes back to it by
 * canonical class name; otherwise a freshly created instance replaces the main content.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment

internal class LoyaltyTransactionsInNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager
) : LoyaltyTransactionsInNavigator {

    override fun goToLoyaltyTransactions() {
        // The early return means the goBack below runs only when the screen is already stacked.
        if (!fragmentManager.hasBackStackEntry(LoyaltyTransactionsFragment::class.java)) {
            navDelegate.replaceMain(LoyaltyTransactionsFragment.create())
            return
        }
        navDelegate.goBack(LoyaltyTransactionsFragment::class.java.canonicalName, false)
    }

}
