/*
 * Declares navigation to an ordering offer by code or to a bound QR offer.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import ru.ralnotra.android.common.model.BoundData

interface ThresholdOffersNavigator {
    fun goToOrderingOffer(offerCode: String)
    fun goToQrOffer(offer: BoundData<String>)
}
