/*
 * Lists the navigation targets the street card screen needs: the street claim form for a prize and
 * claim, and the superprize details.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

interface StreetCardNavigator {
    fun goToMonopolyFormStreet(prizeId: String, claimId: String, claimStatus: MonopolySticker.ClaimStatus)

    fun goToSuperprizeDetails()
}
