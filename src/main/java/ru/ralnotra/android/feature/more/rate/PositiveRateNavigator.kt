package ru.ralnotra.android.feature.more.rate

/**
 * Lists the two navigation targets of the positive rate screen: the Play Store and back.
 */
interface PositiveRateNavigator {

    fun goToPlayStore()
    fun goUp()

}
