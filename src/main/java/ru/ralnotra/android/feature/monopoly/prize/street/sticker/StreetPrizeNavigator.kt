package ru.ralnotra.android.feature.monopoly.prize.street.sticker

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler

interface StreetPrizeNavigator : BackNavigator, BackPressHandler {

    fun goToMonopolyMyStreetPrizes()

    fun goToSuperprizeDetails()

    /**
     * Tells that the street of [prizeId] is now collected in full.
     */
    fun goToCompleteStreetCollectionNotification(prizeId: String, prizeName: String)
}
