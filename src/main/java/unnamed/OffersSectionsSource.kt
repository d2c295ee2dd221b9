/*
 * Holds back offer sections until the observed loyalty state is finished. Until then callers get a
 * successful empty list bound to the request's bind value; after that the parent class loads the
 * offers. getOffers and getMappedOffers both go through the overridden getOffersLiveData, so the
 * gate covers all three.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.withData
import ru.ralnotra.android.common.model.offers.OffersSection

class OffersSectionsSource(
    bindUseCase: BindUseCase,
    cartHolder: CartHolder,
    loyaltyRepository: LoyaltyRepository,
    private val offersRepository: LoyaltyStateSource
) : OffersDataSource(bindUseCase, cartHolder, loyaltyRepository) {

    /**
     * Always asks for cached data.
     */
    override fun getOffers(params: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>> =
        getOffersLiveData(params, true)

    /**
     * Only pair.first is used. The state is observed here and again inside getOffers, so each
     * state emission rebuilds the inner gate.
     */
    override fun getMappedOffers(pair: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>> =
        offersRepository.observeState().switchMap {
            if (it.isFinished) getOffers(pair.first) else MutableLiveData(Result.Success(emptyList<OffersSection>().withData(pair.first.bind)))
        }

    /**
     * switchMap drops the previous inner LiveData on each new state, so a later unfinished state
     * swaps the loaded offers back to the empty result.
     */
    override fun getOffersLiveData(
        params: BindParams<Unit>,
        useCache: Boolean
    ): LiveData<Result<BoundData<List<OffersSection>>>> = offersRepository.observeState().switchMap {
        if (it.isFinished)
            super.getOffersLiveData(params, useCache)
        else
            MutableLiveData(Result.Success(emptyList<OffersSection>().withData(params.bind)))
    }

}
