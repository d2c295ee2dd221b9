/*
 * Lists where the code screen can navigate besides back: help, a product, a scanned result, an
 * onboarding page, or a link.
 */
package ru.ralnotra.android.feature.monopoly.code

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link

interface MonopolyCodeNavigator : BackNavigator {
    fun goToHelp()
    fun goToProduct(productId: String)
    fun goToQRScanned()
    fun goToMonopolyCodeOnboarding(page: Int)
    fun goToLink(link: Link)
}
