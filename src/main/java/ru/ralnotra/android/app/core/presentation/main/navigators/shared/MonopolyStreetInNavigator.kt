/*
 * Contract for opening a Monopoly street card by prize identifier.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface MonopolyStreetInNavigator {

    fun goToMonopolyStreetCard(prizeId: String)

}
