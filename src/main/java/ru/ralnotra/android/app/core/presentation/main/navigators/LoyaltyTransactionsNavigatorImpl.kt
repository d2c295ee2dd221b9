/*
 * Routes requests from the loyalty transactions screen. Spending goes to the loyalty-spend
 * navigator, and the earn sections screen replaces the main container through the delegate.
 * Catalog, menu and offers targets are forwarded to the root navigator. Back navigation comes from
 * navDelegate through Kotlin delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltySpendInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.loyalty.LoyaltySectionsFragment
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsNavigator

class LoyaltyTransactionsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val loyaltySpendInNavigator: LoyaltySpendInNavigator,
    private val rootNavigator: RootNavigator
) :
    LoyaltyTransactionsNavigator,
    BackNavigator by navDelegate {

    override fun goToLoyaltySpend() =
        loyaltySpendInNavigator.goToLoyaltySpend()

    override fun goToLoyaltyGet() =
        navDelegate.replaceMain(LoyaltySectionsFragment.create(null))

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }

    override fun goToRootOrderingCatalogMenu() {
        rootNavigator.goToRootOrderingCatalogMenu()
    }

    override fun goToRootOrderingOffers() {
        rootNavigator.goToRootOrderingOffers()
    }

    /**
     * Passes the distribution channel unchanged to the root navigator's menu catalog entry. This
     * is the only target in this class that takes an argument.
     */
    override fun goToMenu(source: DistributionChannel) {
        rootNavigator.goToRootMenuCatalog(source)
    }
}
