/*
 * Declares the three exits from the rate screen: help, the app store and back up.
 */
package ru.ralnotra.android.feature.rate.shared

interface RateNavigator {
    fun goToHelp()
    fun goToPlayStore()
    fun goUp()
}
