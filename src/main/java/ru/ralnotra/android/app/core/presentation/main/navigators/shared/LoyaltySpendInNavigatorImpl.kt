/*
 * Shows the loyalty spend screen. It returns to an existing back-stack entry when one is present,
 * and otherwise replaces the main content with a new instance.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendFragment

internal class LoyaltySpendInNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager
) : LoyaltySpendInNavigator {

    override fun goToLoyaltySpend() {
        if (!fragmentManager.hasBackStackEntry(LoyaltySpendFragment::class.java)) {
            navDelegate.replaceMain(LoyaltySpendFragment())
            return
        }
        // Goes back to the entry identified by the fragment's canonical class name.
        navDelegate.goBack(LoyaltySpendFragment::class.java.canonicalName, false)
    }

}
