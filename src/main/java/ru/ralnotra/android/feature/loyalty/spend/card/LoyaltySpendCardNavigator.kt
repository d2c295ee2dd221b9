/*
 * Navigation actions the award card screen asks its host to perform.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

interface LoyaltySpendCardNavigator {
    fun goToLoyaltyRules()
    fun goToLoyaltyAboutFromCard()
    fun goToLoyaltyGetFromCard()
    fun goBack()
}
