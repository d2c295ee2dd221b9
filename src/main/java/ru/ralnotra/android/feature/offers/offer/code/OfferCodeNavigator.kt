/*
 * Navigation contract for the offer code screen: back navigation plus help, success, scanned-QR
 * and link destinations.
 */
package ru.ralnotra.android.feature.offers.offer.code

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link

interface OfferCodeNavigator: BackNavigator {

    fun goToHelp()

    fun goToOfferSuccess()

    fun goToOfferQRScanned()

    fun goToLink(link: Link)

}
