package ru.ralnotra.android.feature.monopoly.prize.street.sticker

import ru.ralnotra.android.common.coupling.BackNavigator

interface StreetPrizeNavigator : BackNavigator {

    fun goToMonopolyMyStreetPrizes()

    fun goToSuperprizeDetails()

    /**
     * Shown once the user holds every street of a prize.
     */
    fun goToCompleteStreetCollectionNotification(prizeId: String, prizeName: String)
}
