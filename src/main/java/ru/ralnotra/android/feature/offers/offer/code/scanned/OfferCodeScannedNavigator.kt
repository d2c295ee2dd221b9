/*
 * Alert navigation for the scanned-code overlay, plus a route back to the root offers screen.
 */
package ru.ralnotra.android.feature.offers.offer.code.scanned

import ru.ralnotra.android.common.ui.fragments.AlertNavigator

interface OfferCodeScannedNavigator: AlertNavigator {

    fun goToRootOffers()

}
