/*
 * Back navigation plus opening the promo codes screen for a given code.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.sticker

import ru.ralnotra.android.common.coupling.BackNavigator

interface PartnerStickerNavigator : BackNavigator {

    fun goToMonopolyPromocodes(promoCode: String)
}
