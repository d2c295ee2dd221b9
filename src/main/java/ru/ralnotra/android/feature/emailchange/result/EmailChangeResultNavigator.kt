/*
 * Declares the two exits from the result screen: help and closing.
 */
package ru.ralnotra.android.feature.emailchange.result

interface EmailChangeResultNavigator {

    fun goToHelp()
    fun closeEmailChanging()
}
