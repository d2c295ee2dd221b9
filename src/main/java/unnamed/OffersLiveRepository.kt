/*
 * Holds back offers until the state merged from loyaltySource reports finished: each emission of
 * offerSourceMerger.merge is switch-mapped either to the parent's loading or to an empty
 * successful list. getOffers loads as restored, and getOffersWithTransform loads the pair's first
 * params as not restored.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.withData

class OffersLiveRepository(

    getOffersSectionsScenario: BindUseCase,
    orderingListStateHolder: OrderingSourceHolder,
    val loyaltySource: LoyaltyRepository,
    val offerSourceMerger: OfferSourceMerger
) : OffersDataSource(getOffersSectionsScenario, orderingListStateHolder, loyaltySource) {

    override fun getOffers(params: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>> {
        return loadOffers(params, isRestored = true)
    }

    override fun getOffersWithTransform(paramsPair: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>> {

        // Each merged emission restarts loadOffers, which runs its own merge and gate, so two
        // merges are stacked on this path.
        return offerSourceMerger.merge(loyaltySource = loyaltySource).switchMap {
            loadOffers(paramsPair.first, false)
        }

    }

    override fun loadOffers(
        params: BindParams<Unit>,
        isRestored: Boolean,
    ): LiveData<Result<BoundData<List<OffersSection>>>> {
        return offerSourceMerger.merge(loyaltySource = loyaltySource).switchMap {
            // switchMap drops the previous inner source on every new emission. Until the state is
            // finished, observers get an empty section list bound to params.bind rather than a
            // loading or error state.
            if (it.isFinished()) {
                super.loadOffers(params, isRestored)
            } else {
                MutableLiveData(Result.Success(emptyList<OffersSection>().withData(params.bind)))
            }
        }
    }

}
