/*
 * Loads offers that match a bound product id and keeps the binding shape, so downstream mappers
 * get a BoundData either way.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.ordering.GetMatchingBoundOffersForProductUseCase

internal class MatchingOffersLoader(private val getMatchingBoundOffersForProductUseCase: GetMatchingBoundOffersForProductUseCase) : (BoundData<Long?>) -> LiveData<BoundData<List<Offer>>>? {
    override fun invoke(boundProductId: BoundData<Long?>): LiveData<BoundData<List<Offer>>>? {
      // The id is passed to the use case as its decimal string. A null id skips the call and
      // returns a LiveData that already holds an empty offer list with the input's bind type, id
      // and isAuto.
      return  boundProductId.data?.let {
            getMatchingBoundOffersForProductUseCase(it.toString())
      } ?:
        MutableLiveData(BoundData(boundProductId.bindType, boundProductId.bindId, emptyList(), boundProductId.isAuto))
    }
}
