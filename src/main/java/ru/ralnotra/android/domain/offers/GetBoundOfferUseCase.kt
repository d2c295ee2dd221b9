/*
 * Produces a live, bound offer by its id, reloading it whenever authorization state, the bind or
 * an internal invalidation signal changes. For award offers with time remaining, a countdown from
 * dynamicSecondsSource is merged into the last loaded offer through a MediatorLiveData. A stale
 * countdown fires invalidateEvent, which feeds back into the loader and fetches the offer again.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.bound.DynamicSecondsSource
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetBoundOfferUseCase @Inject constructor(
    internal val offersRepo: OffersRepository,
    private val getBindUseCase: GetBindUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val dynamicSecondsSource: DynamicSecondsSource
) {

    operator fun invoke(boundOfferId: BoundData<String>): LiveData<Result<BoundData<Offer>>> {
        val offerId = boundOfferId.data

        // A NONE bind means the current bind comes from getBindUseCase; any other bind is used as
        // given. distinctUntilChanged keeps repeated equal binds from triggering extra loads.
        val bind = when (boundOfferId.bindType) {
            BoundData.BindType.NONE -> {
                getBindUseCase()
            }
            else -> {
                MutableLiveData(
                    BoundData(
                        boundOfferId.bindType,
                        boundOfferId.bindId,
                        Unit,
                        boundOfferId.isAuto
                    )
                )
            }
        }.distinctUntilChanged()

        // Starts with Unit so the combine has a value from the start; assigning Unit again later
        // dispatches anew and forces a reload.
        val invalidateEvent = MutableLiveData(Unit)

        // switchMap drops the previous load's LiveData when any input changes, so only the latest
        // request's result reaches rawOffer.
        val rawOffer = combineLatest(isUserAuthorizedUseCase(), invalidateEvent, bind).switchMap { (_, _, bind) ->
            liveData {
                // Maps the bind to getOffer's city and restaurant arguments, e.g. CITY with bindId
                // "5" gives ("5", null).
                val data = when (bind.bindType) {
                    BoundData.BindType.NONE -> {
                        null to null
                    }
                    BoundData.BindType.CITY -> {
                        bind.bindId to null
                    }
                    BoundData.BindType.RESTAURANT -> {
                        null to bind.bindId
                    }
                }
                // A success is rewrapped with the bind's metadata; an error passes through
                // unchanged.
                val offer = when (val offer = offersRepo.getOffer(offerId, data.first, data.second)) {
                    is Result.Success -> {
                        Result.Success(BoundData(bind.bindType, bind.bindId, offer.data, bind.isAuto))
                    }
                    is Result.Error -> {
                        offer
                    }
                }

                emit(offer)
            }
        }

        // A timer runs only for award offers with secondsLeft above zero. Otherwise an empty
        // MutableLiveData, which never emits, stands in; for example, secondsLeft 0 yields no
        // countdown.
        val offerTimer = rawOffer.switchMap { result ->
            result.getOrNull()?.data?.let { offer ->
                val secondsLeft = offer.secondsLeft
                if (offer.isAward && secondsLeft != null && secondsLeft > 0) {
                    dynamicSecondsSource(secondsLeft, DynamicSecondsSource.secondsInMinute)
                } else {
                    null
                }
            } ?: MutableLiveData()
        }

        // Raw loads overwrite the value outright. Timer ticks only patch secondsLeft into the
        // current value when it is a Success.
        val offer = MediatorLiveData<Result<BoundData<Offer>>>().apply {
            addSource(rawOffer) { response ->
                value = response
            }
            addSource(offerTimer) { secondsLeft ->
                value?.getOrNull()?.let { bound ->
                    if (secondsLeft.isUpToDate) {
                        value = Result.Success(
                            BoundData(
                                bound.bindType,
                                bound.bindId,
                                bound.data.copy(secondsLeft = secondsLeft.secondsLeft),
                                bound.isAuto
                            )
                        )
                    } else {
                        // A stale tick with a negative count leaves the shown seconds as they are,
                        // but the reload below still fires.
                        if (secondsLeft.secondsLeft >= 0) {
                            value = Result.Success(
                                BoundData(
                                    bound.bindType,
                                    bound.bindId,
                                    bound.data.copy(secondsLeft = secondsLeft.secondsLeft),
                                    bound.isAuto
                                )
                            )
                        }
                        // The countdown is stale, so reload the offer
                        invalidateEvent.value = Unit
                    }
                }
            }
        }
        // The countdown only drives emissions while this LiveData is observed.
        return offer
    }
}
