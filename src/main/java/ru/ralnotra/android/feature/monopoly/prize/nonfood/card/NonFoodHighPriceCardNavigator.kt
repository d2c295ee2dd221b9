/*
 * Navigation a non-food prize card can request: help, the claim form for a sticker and claim, or a
 * link.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.card

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

interface NonFoodHighPriceCardNavigator {
    fun goToHelp()
    fun goToMonopolyNonFoodForm(
        id: String,
        claimId: String,
        status: MonopolySticker.ClaimStatus
    )

    fun goToLink(link: Link)
}
