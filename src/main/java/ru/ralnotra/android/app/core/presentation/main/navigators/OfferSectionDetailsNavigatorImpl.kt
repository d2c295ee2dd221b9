/*
 * Passes offer-section navigation to the shared offer navigator, and takes back handling from the
 * navigation delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OfferInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsNavigator

class OfferSectionDetailsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val offerInNavigator: OfferInNavigator
) : OfferSectionDetailsNavigator, BackNavigator by navDelegate {

    override fun goToOffer(boundOfferId: BoundData<String>, shouldReplace: Boolean) {
        // The caller's shouldReplace is passed through, and the third argument is always false on
        // this route.
        offerInNavigator.goToOffer(
            boundOfferId,
            shouldReplace,
            false
        )
    }
}
