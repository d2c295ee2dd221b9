/*
 * Lists the two navigation targets of the negative rate screen: help and back.
 */
package ru.ralnotra.android.feature.more.rate

interface NegativeRateNavigator {

    fun goToHelp()
    fun goUp()

}
