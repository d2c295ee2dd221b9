/*
 * Declares the navigation targets the instant prizes screen can open, each identified by a prize
 * id String.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant

import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

interface InstantPrizesNavigator {

    fun goToMonopolyFoodSticker(fnsPrizeId: String)

    fun goToMonopolyNonFoodLowPricePrize(fnsPrizeId: String)

    fun goToMonopolyNonFoodHighPricePrize(fnsPrizeId: String)

    fun goToMonopolyFoodOrderingCard(fnsPrizeId: String)

    fun goToMonopolyFoodDeliveryCard(fnsPrizeId: String)

    /**
     * Unlike the other targets, the partner prize route also takes the navigation origin and a
     * feature flag string.
     */
    fun goToMonopolyPartnerPrize(from: NavigationFrom, fnsPrizeId: String, featureFlag: String)

    fun goToMonopolyPromocodes(fnsPrizeId: String)
}
