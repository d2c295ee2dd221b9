/*
 * Emits the offers fetched from the use case's repository for one offer id and bound data into a
 * LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

import ru.ralnotra.android.common.model.BoundData

class DynamicOfferSourceCollector(val input: Any?, val useCase: DependencyBundle, val offerId: String, private val data: BoundData<*>) {

    suspend fun collect(scope: LiveDataScope<List<DynamicOffer>>) {
        scope.emit(useCase.repository.fetchOffersForBound(offerId, data))
    }


}
