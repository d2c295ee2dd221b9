/*
 * Contract for opening the help screen from shared navigation points.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

interface HelpInNavigator {

    fun goToHelp()

}
