/*
 * Navigation actions the loyalty code screen can ask for: help, a given link, the scanned overlay,
 * and back.
 */
package ru.ralnotra.android.feature.loyalty.code

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link

interface LoyaltyCodeNavigator : BackNavigator {

    fun goToHelp()

    fun goToLink(link: Link)

    fun goToQRScanned()
}
