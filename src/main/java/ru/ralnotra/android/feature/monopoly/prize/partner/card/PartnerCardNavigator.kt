/*
 * Lists the navigation actions the partner card screen asks its host to perform; implementations
 * choose the actual destinations.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card

interface PartnerCardNavigator {
    fun goToPartnerSite(routeActionUrl: String)
    fun goToOrderingPromoInput(promoInput: String)
    fun goToDeleteStickerNotification(stickerId: String)
    fun goToMonopolyMyInstantPrizes()
    fun goToRootStart()
    fun showCopiedNotification()
}
