/*
 * Declares where the non-food sticker screen can go besides back: the non-food claim form for a
 * sticker and claim, or a low-price prize by id.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

interface NonFoodStickerNavigator : BackNavigator {

    fun goToMonopolyNonFoodForm(stickerId: String, claimId: String, claimStatus: MonopolySticker.ClaimStatus)

    fun goToMonopolyNonFoodLowPricePrize(prizeId: String)
}
