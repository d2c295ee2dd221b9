package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.OrderingOfferData

/**
 * Any failed result, or data bound to something other than a restaurant, gives null.
 */
private object RestaurantBindIdMapper : (Result<BoundData<OrderingOfferData>>) -> String? {
    // Yields the restaurant id only when the offer data is bound to a restaurant
    override operator fun invoke(result: Result<BoundData<OrderingOfferData>>): String? =
      result.getOrNull()
        ?.takeIf { it.bindType == BoundData.BindType.RESTAURANT }
        ?.bindId
  }
