package ru.ralnotra.android.feature.ordering.catalog

import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds

/**
 * Waits half a second, then shows either awards or offers through the view model's internal
 * methods.
 */
internal suspend fun showOffersDelayed(
    isAward: Boolean,
    model: OrderingCatalogViewModel,
    boundOfferId: BoundData<String>,
    offerSelection: OfferSelectionIds?
) {
    // delay is cancellable, so cancelling the caller during the wait means nothing is shown.
    delay(500L)
    // Awards receive only the id string, while offers receive the full bound id and the optional
    // selection.
    if (isAward) model.showAwardsInternal(boundOfferId.data)
    else model.showOffersInternal(boundOfferId, offerSelection)
}
