/*
 * Extracts the offer id from a loaded offer result, falling back to an empty string when it is
 * absent.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.OrderingOfferData

private object OrderingOfferCardViewModelLiveOfferId : (Result<BoundData<OrderingOfferData>>) ->
  String {
    /**
     * An error result, absent data and absent offer all give the same fallback, so callers cannot
     * tell them apart.
     */
    override operator fun invoke(offerResult: Result<BoundData<OrderingOfferData>>): String =
      offerResult.getOrNull()?.data?.offer?.id ?: ""
  }
