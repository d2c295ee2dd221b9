/*
 * Contract for showing the instant prizes tab of the Monopoly prizes screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface MonopolyMyInstantPrizesInNavigator {

    fun goToMonopolyMyInstantPrizes()

}
