/*
 * Turns an optional restaurant id into a LiveData source: the full-restaurant use case for a
 * present id, otherwise a LiveData already holding null.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

private class FullRestaurantSourceMapper(
  private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) : (String?) -> LiveData<RestaurantExt?>? {

    /**
     * The elvis also catches a null return from the use case, so this never yields null despite
     * the nullable return type.
     */
    override operator fun invoke(restaurantId: String?): LiveData<RestaurantExt?>? =
      restaurantId?.let { getFullRestaurantUseCase.invoke(it) }
        ?: MutableLiveData<RestaurantExt?>(null)
  }
