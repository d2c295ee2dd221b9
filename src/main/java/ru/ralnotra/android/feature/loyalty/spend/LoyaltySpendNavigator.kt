/*
 * Navigation actions the loyalty spend screen asks its host to perform.
 */
package ru.ralnotra.android.feature.loyalty.spend

interface LoyaltySpendNavigator {
    fun goToLoyaltyGet()
    fun goToLoyaltyTransactions()
    fun goToLoyaltyAward(awardId: String)
    fun goToRootOrderingCatalog()
}
