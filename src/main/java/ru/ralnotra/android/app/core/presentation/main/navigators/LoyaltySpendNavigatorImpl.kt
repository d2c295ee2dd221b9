/*
 * Handles navigation for the loyalty-spend screen by passing each request to one of three
 * collaborators: the shared navigation delegate for fragment swaps, the transactions navigator,
 * and the root navigator. Back navigation is handed entirely to the same delegate through Kotlin
 * interface delegation, so goBack and related calls come from navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltyTransactionsInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsFragment
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendNavigator
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment

class LoyaltySpendNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val loyaltyTransactionsInNavigator: LoyaltyTransactionsInNavigator,
    private val rootNavigator: RootNavigator
) :
    LoyaltySpendNavigator,
    BackNavigator by navDelegate {

    override fun goToLoyaltyAward(productId: String) =
        navDelegate.replaceOverlay(LoyaltySpendCardFragment.create(productId))

    override fun goToLoyaltyTransactions() =
        loyaltyTransactionsInNavigator.goToLoyaltyTransactions()

    /**
     * Passes null to LoyaltySectionsFragment.create, which is also what the transactions navigator
     * does for the same request.
     */
    override fun goToLoyaltyGet() =
        navDelegate.replaceMain(LoyaltySectionsFragment.create(null))

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }
}
