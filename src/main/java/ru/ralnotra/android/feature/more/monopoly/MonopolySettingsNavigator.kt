/*
 * Navigation hook the settings fragment calls to open the agreement rules.
 */
package ru.ralnotra.android.feature.more.monopoly

interface MonopolySettingsNavigator {
    fun goToMonopolyAgreement()
}
