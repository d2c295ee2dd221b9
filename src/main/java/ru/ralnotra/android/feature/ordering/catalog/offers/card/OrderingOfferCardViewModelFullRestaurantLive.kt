/*
 * Resolves the full restaurant for an ordering context by passing the context's bind id to the
 * full-restaurant use case.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

private class OrderingOfferCardViewModelFullRestaurantLive(
  private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) : (OrderingContext) -> LiveData<RestaurantExt?>? {

    /**
     * Unlike the id-based mapper, the bind type is not checked and a null from the use case is
     * returned as is.
     */
    override operator fun invoke(orderingContext: OrderingContext): LiveData<RestaurantExt?>? =
      getFullRestaurantUseCase.invoke(orderingContext.bindInfo.bindId)

  }
