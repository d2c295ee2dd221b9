/*
 * Navigation actions the loyalty transactions screen can request. Implementations decide each
 * destination, and goToMenu receives a distribution channel.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface LoyaltyTransactionsNavigator {
    fun goToLoyaltySpend()

    fun goToLoyaltyGet()

    fun goToRootOrderingCatalog()

    fun goToRootOrderingOffers()

    fun goToRootOrderingCatalogMenu()

    fun goToMenu(channel: DistributionChannel)

    fun goBack()
}
