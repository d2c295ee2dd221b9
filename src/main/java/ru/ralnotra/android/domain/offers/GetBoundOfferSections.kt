/*
 * Supplies a live list of offer sections for the current binding by reusing
 * GetBoundOfferSectionsBase and adding personal-offer filtering. The public entry points forward
 * to the base with false as the extra argument. The two section loaders wrap the base loaders:
 * each Success is replaced by the filtered result converted through mapToResult, while each Error
 * is emitted unchanged. Because switchMap is used, a new base emission discards the previous
 * filtering stream.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.mapToResult
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

/**
 * Use case для получения списка секций предложений с привязкой к ресторану или городу.
 * Секции дополнительно проходят фильтрацию персональных предложений.
 */
class GetBoundOfferSections @Inject constructor(
    getBindUseCase: GetBindUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    offersRepo: OffersRepository,
    private val filterPersonalOffersUseCase: FilterPersonalOffersUseCase
) : GetBoundOfferSectionsBase(getBindUseCase, isUserAuthorizedUseCase, offersRepo) {

    // Overloaded methods

    operator fun invoke(invalidate: Boolean = false): LiveData<Result<BoundData<List<OffersSection>>>> {
        // The parameterless form builds a NONE bind with an empty id and Unit data and hands it,
        // with the invalidate flag, to the single-bind invoke below.
        return invoke(BindParams(BoundData(BoundData.BindType.NONE, "", Unit), invalidate))
    }

    /* Overrides */
    override fun invoke(bindParams: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>> {
        // Passes the params on unchanged; the only added input is the constant false.
        return super.invoke(bindParams, false)
    }

    override fun getSections(bind: BoundData<Unit>, invalidateEvent: Event<Boolean>): LiveData<Result<OfferSectionsData>> {
        // The base result for one bind goes through filterPersonalOffersUseCase only on success;
        // errors are replayed as a constant LiveData, so failures never reach the filter.
        return super.getSections(bind, invalidateEvent).switchMap {
            when(it) {
                is Result.Success -> filterPersonalOffersUseCase(it.data).mapToResult()
                is Result.Error -> MutableLiveData<Result<OfferSectionsData>>(it)
            }
        }
    }

    override fun invokeByPair(bindParams: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>> {
        // Forwards both bind parameter sets unchanged, adding false just as the single-bind invoke
        // does.
        return super.invokeByPair(bindParams, false)
    }

    override fun getSectionsForPair(
        params: Pair<BoundData<Unit>, BoundData<Unit>?>,
        invalidateEvent: Event<Boolean>): LiveData<Result<OfferSectionsData>> {
        // The second bind may be null; this override does not inspect either bind and only filters
        // whatever the base pair loader returns, in the same way as getSections.
        return super.getSectionsForPair(params, invalidateEvent).switchMap {
            when(it) {
                is Result.Success -> filterPersonalOffersUseCase(it.data).mapToResult()
                is Result.Error -> MutableLiveData<Result<OfferSectionsData>>(it)
            }
        }
    }

}
