/*
 * Declares the two navigation targets for the street prizes list: a street card by id, and the
 * claim form for a prize.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import ru.ralnotra.android.common.model.monopoly.MonopolySticker

interface StreetPrizesNavigator {

    fun goToMonopolyStreetCard(id: String)

    fun goToMonopolyFormStreet(prizeId: String, claimId: String, claimStatus: MonopolySticker.ClaimStatus)
}
