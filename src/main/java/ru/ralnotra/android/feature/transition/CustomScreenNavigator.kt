/*
 * Navigation for the custom banner screen: banner actions plus going up.
 */
package ru.ralnotra.android.feature.transition

import ru.ralnotra.android.feature.banners.BannersNavigator

interface CustomScreenNavigator : BannersNavigator {

    fun goUp()
}
