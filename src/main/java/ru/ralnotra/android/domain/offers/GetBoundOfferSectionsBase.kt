/*
 * Builds LiveData streams of offer sections bound to a restaurant or city, for one bind or a pair
 * of binds. Each public entry resolves the bind, combines it with the authorization stream, and on
 * each combined emission switches to a repository source chosen by bind type. A NONE first bind is
 * replaced by the restaurant bind from GetBindUseCase. OfferSectionsData results are narrowed to
 * their sections list and wrapped in BoundData carrying the first bind's type, id and isAuto flag,
 * while errors pass through unchanged.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

abstract class GetBoundOfferSectionsBase(
    private val getBindUseCase: GetBindUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val basicOffersSectionRepo: BasicOffersSectionRepository) : BoundOfferSectionsProvider {
    /**
     * When omitSectionsWithoutAuth is true and the user is not authorized, no repository call is
     * made and the stream emits a success with an empty list; otherwise sections are loaded for
     * the resolved bind.
     */
    open operator fun invoke(
        bindParams: BindParams<Unit>,
        omitSectionsWithoutAuth: Boolean): LiveData<Result<BoundData<List<OffersSection>>>> {
        // Created once, outside switchMap, so every later bind or authorization change consumes
        // this same Event instance rather than a fresh one.
        val invalidate = Event(bindParams.invalidate)
        // switchMap drops the previous section source each time the bind or authorization changes,
        // so only the latest combination emits.
        return combineLatest(
            prepareBindInfo(bindParams.bind),
            isUserAuthorizedUseCase()
        ).switchMap { (bindInfo, isUserAuthorized) ->
            val offersSectionsLD: LiveData<Result<List<OffersSection>>> =
                if (isUserAuthorized || !omitSectionsWithoutAuth) getSections(
                    bindInfo,
                    invalidate
                ).map { result ->
                    when (result) {
                        is Result.Success -> Result.Success(result.data.sections)
                        is Result.Error -> result
                    }
                } else MutableLiveData(Result.Success(emptyList()))
            // Rewraps the list with the resolved bind's fields rather than the caller's, so a NONE
            // request reports the bind that GetBindUseCase supplied.
            offersSectionsLD.map { result ->
                when (result) {
                    is Result.Success -> Result.Success(
                        BoundData(
                            bindInfo.bindType,
                            bindInfo.bindId,
                            result.data,
                            bindInfo.isAuto))
                    is Result.Error -> result
                }
            }
        }
    }

    /**
     * Same flow as invoke for a pair of binds; only the first element's invalidate flag is used,
     * and the result is labeled with the first bind even when getSectionsForPair loaded sections
     * by the second bind's id.
     */
    fun invokeByPair(
        params: Pair<BindParams<Unit>, BindParams<Unit>?>,
        omitSectionsWithoutAuth: Boolean): LiveData<Result<BoundData<List<OffersSection>>>> {
        val event = Event(params.first.invalidate)
        return combineLatest(
            prepareBindInfoForBoth(params.first.bind to params.second?.bind),
            isUserAuthorizedUseCase()
        ).switchMap { (binds, isUserAuthorized) ->
            val offersSectionsLD: LiveData<Result<List<OffersSection>>> =
                if (isUserAuthorized || !omitSectionsWithoutAuth) {
                    getSectionsForPair(binds, event).map { result ->
                        when (result) {
                            is Result.Success -> Result.Success(result.data.sections)
                            is Result.Error -> result
                        }
                    }
                } else {
                    MutableLiveData(Result.Success(emptyList()))
                }
            offersSectionsLD.map { result ->
                when (result) {
                    is Result.Success -> {
                        Result.Success(
                            BoundData(
                                binds.first.bindType,
                                binds.first.bindId,
                                result.data,
                                binds.first.isAuto))
                    }
                    is Result.Error -> {
                        result
                    }
                }
            }
        }
    }

    /**
     * A NONE bind is resolved by asking GetBindUseCase for a restaurant bind; any other bind is
     * emitted as a constant LiveData.
     */
    protected fun prepareBindInfo(bindInfo: BoundData<Unit>): LiveData<BoundData<Unit>> {
        return if (bindInfo.bindType == BoundData.BindType.NONE) {
            getBindUseCase(BoundData.BindType.RESTAURANT)
        } else {
            MutableLiveData(bindInfo)
        }
    }

    /**
     * Only the first bind is resolved; the second is passed along as given, including null or
     * NONE.
     */
    protected fun prepareBindInfoForBoth(binds: Pair<BoundData<Unit>, BoundData<Unit>?>): LiveData<Pair<BoundData<Unit>, BoundData<Unit>?>> {
        val first = if (binds.first.bindType == BoundData.BindType.NONE) {
            getBindUseCase(BoundData.BindType.RESTAURANT)
        } else {
            MutableLiveData(binds.first)
        }
        // Follows the first bind value and pairs each one with the second bind
        return first.map { it to binds.second }
    }

    /**
     * Each repository call consumes the invalidate Event, and a null from consume counts as false.
     * NONE cannot be loaded and yields a ConflictFailure.Invalid error.
     */
    protected open fun getSections(
        bind: BoundData<Unit>,
        invalidateEvent: Event<Boolean>): LiveData<Result<OfferSectionsData>> {
        return when (bind.bindType) {
            BoundData.BindType.RESTAURANT -> {
                basicOffersSectionRepo.getSectionsForRestaurant(
                    bind.bindId,
                    invalidateEvent.consume() ?: false)
            }
            BoundData.BindType.CITY -> {
                basicOffersSectionRepo.getSectionsForCity(
                    bind.bindId,
                    invalidateEvent.consume() ?: false)
            }
            BoundData.BindType.NONE -> MutableLiveData(Result.Error(ConflictFailure.Invalid))
        }
    }

    /**
     * Picks the repository call from both bind types. Example: a first CITY with id 5 and a second
     * RESTAURANT with id 9 calls getSectionsForRestaurants(null, 9, ...), ignoring the city; a
     * first CITY with a null or non-restaurant second loads the city.
     */
    protected open fun getSectionsForPair(
        params: Pair<BoundData<Unit>, BoundData<Unit>?>,
        invalidateEvent: Event<Boolean>): LiveData<Result<OfferSectionsData>> {
        return when (params.first.bindType) {
            BoundData.BindType.RESTAURANT -> {
                // The second id is forwarded only when the second bind is also a restaurant;
                // otherwise only the first restaurant id is requested.
                if (params.second?.bindType == BoundData.BindType.RESTAURANT) {
                    basicOffersSectionRepo.getSectionsForRestaurants(
                        params.first.bindId, params.second?.bindId,
                        invalidateEvent.consume() ?: false)
                } else {
                    basicOffersSectionRepo.getSectionsForRestaurants(
                        params.first.bindId, null,
                        invalidateEvent.consume() ?: false)
                }
            }
            BoundData.BindType.CITY -> {
                if (params.second != null && params.second?.bindType == BoundData.BindType.RESTAURANT) {
                    basicOffersSectionRepo.getSectionsForRestaurants(
                        null, params.second?.bindId,
                        invalidateEvent.consume() ?: false)
                } else {
                    basicOffersSectionRepo.getSectionsForCity(
                        params.first.bindId,
                        invalidateEvent.consume() ?: false)
                }
            }
            // With a NONE first bind, the second bind's id is used whatever its type, and the
            // invalidate Event is not consumed, so the request always passes false.
            BoundData.BindType.NONE -> {
                if (params.second != null) {
                    basicOffersSectionRepo.getSectionsForRestaurants(
                        null, params.second?.bindId, false)
                } else {
                    MutableLiveData(Result.Error(ConflictFailure.Invalid))
                }
            }
        }
    }
}
