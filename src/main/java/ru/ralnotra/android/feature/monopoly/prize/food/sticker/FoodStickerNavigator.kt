/*
 * Navigation the food sticker screen needs: back, two prize cards keyed by sticker id, and the
 * instant prizes list.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.sticker

import ru.ralnotra.android.common.coupling.BackNavigator

interface FoodStickerNavigator : BackNavigator {

    fun goToMonopolyFoodDeliveryCard(stickerId: String)

    fun goToMonopolyFoodOrderingCard(stickerId: String)

    fun goToMonopolyMyInstantPrizes()
}
