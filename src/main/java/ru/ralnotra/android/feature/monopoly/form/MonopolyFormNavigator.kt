/*
 * Declares the navigation actions the form screen can request, along with back-press handling
 * inherited from BackPressHandler.
 */
package ru.ralnotra.android.feature.monopoly.form

import ru.ralnotra.android.common.coupling.BackPressHandler

interface MonopolyFormNavigator : BackPressHandler {
    fun goToMonopolyStreetCard(url: String)
    fun goToMonopolyTerms(url: String)
    fun goToMonopolyNonFoodHighPricePrize(receiptNumber: String)
    fun closeMonopolyForm(target: MonopolyFormTarget)
    fun goToAppSettings()
}
