/*
 * Exposes offer sections for a bound city or restaurant by delegating to GetBoundOfferSectionsBase
 * and adding a personal-offer filtering step on top of it. The two public entry points forward to
 * the base with a fixed false flag. The base then calls back into the overridden section loaders.
 * Those loaders hand every successful OfferSectionsData to filterPersonalOffersUseCase and pass
 * errors through unchanged.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlin.Pair
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.di.annotation.Local
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.mapToResult
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetBoundOfferSectionsLocal @Inject constructor(
    getBindUseCase: GetBindUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    @Local offersRepo: OffersRepository,
    private val filterPersonalOffersUseCase: FilterPersonalOffersUseCase
): GetBoundOfferSectionsBase(getBindUseCase, isUserAuthorizedUseCase, offersRepo) {

    /**
     * Delegates to the base overload with the extra argument fixed to false; the base drives
     * loading and calls getSections below.
     */
    override fun invoke(bindParams: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>> {
        return super.invoke(bindParams, false)
    }

    /**
     * switchMap re-runs the filter for each new result from the base. A Success is filtered and
     * mapped back into a Result, while an Error is wrapped as a one-value LiveData so the output
     * type stays the same.
     */
    override fun getSections(bind: BoundData<Unit>, invalidateEvent: Event<Boolean>): LiveData<Result<OfferSectionsData>> {
        return super.getSections(bind, invalidateEvent).switchMap { result ->
            when (result) {
                is Result.Success -> filterPersonalOffersUseCase(result.data).mapToResult()
                is Result.Error -> MutableLiveData<Result<OfferSectionsData>>(result)
            }
        }
    }

    /**
     * Pair variant of invoke, forwarding to the base with the same fixed false argument.
     */
    override fun invokeByPair(bindParams: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>> {
        return super.invokeByPair(bindParams, false)
    }

    /**
     * Same filtering as getSections, applied to sections loaded for a pair of binds whose second
     * element may be null.
     */
    override fun getSectionsForPair(params: Pair<BoundData<Unit>, BoundData<Unit>?>, invalidateEvent: Event<Boolean>): LiveData<Result<OfferSectionsData>> {
        return super.getSectionsForPair(params, invalidateEvent).switchMap { result ->
            when (result) {
                is Result.Success -> filterPersonalOffersUseCase(result.data).mapToResult()
                is Result.Error -> MutableLiveData<Result<OfferSectionsData>>(result)
            }
        }
    }
}
