/*
 * Combines the current destination with a live list of offers into PersonalizationInfo. Each new
 * destination emission rebinds the mapping to the offer list. Consecutive equal results are
 * dropped.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.offers.Offer

class OfferListTransformer(val repository: OrderingSourceHolder) {
    fun transformOffers(data: LiveData<List<Offer>>): LiveData<PersonalizationInfo> =
        repository.source.observeDestination()
            .switchMap { destinationData ->
                data.map {
                    // A null destination yields a null id, which is passed both to byDestinationId
                    // and into the result.
                    val byDestinationId = destinationData?.destinationId

                    PersonalizationInfo(it.byDestinationId(byDestinationId), byDestinationId)
                }
            }
            .distinctValues()
            .distinctUntilChanged()
}
