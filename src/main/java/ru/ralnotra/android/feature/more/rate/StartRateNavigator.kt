/*
 * Destinations the first rate screen can send the user to.
 */
package ru.ralnotra.android.feature.more.rate

interface StartRateNavigator {

    fun goToPositiveRate()

    fun goToNegativeRate()
}
