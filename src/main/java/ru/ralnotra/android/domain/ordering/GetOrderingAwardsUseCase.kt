/*
 * Builds a LiveData stream of award offers for ordering, tied to the current restaurant or city
 * bind. The bind first becomes an availability flag, which is combined with the user's
 * authorization state. When either is false, a successful empty list is emitted. Otherwise awards
 * are fetched from the repository and already expired ones are dropped. A seconds source then
 * drives countdown ticks that a MediatorLiveData applies to a snapshot of each offer's remaining
 * seconds. A stale timer triggers a forced refetch, and a final pass drops expired offers and
 * offers that don't match the distribution channel.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.bound.DynamicSecondsSource
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

/**
 * Взять бонусы для заказа
 */
class GetOrderingAwardsUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val orderingRepository: OrderingRepository,
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val dynamicSecondsSource: DynamicSecondsSource,
) {

    /**
     * Entry for an explicit bind: the bind fields are wrapped in a fixed MutableLiveData, so the
     * chain runs for this one bind only, with the invalidate flag taken from bindParams.
     */
    operator fun invoke(
        bindParams: BindParams<*>,
        distributionChannel: DistributionChannel
    ): LiveData<Result<BoundData<List<Offer>>>> {
        // The payload is Unit because at this stage only bindType, bindId and isAuto are needed;
        // the availability flag replaces it later.
        val data = BoundData(
            bindType = bindParams.bind.bindType,
            bindId = bindParams.bind.bindId,
            data = Unit,
            isAuto = bindParams.bind.isAuto
        )

        return invoke(
            data = MutableLiveData(data),
            invalidate = bindParams.invalidate,
            channel = distributionChannel
        )
    }

    /**
     * Entry that follows the current bound data from getOrderingBoundDataUseCase, so the whole
     * chain is rebuilt whenever that source emits a new bind.
     */
    operator fun invoke(
        invalidate: Boolean,
        distributionChannel: DistributionChannel
    ): LiveData<Result<BoundData<List<Offer>>>> {
        return invoke(
            data = getOrderingBoundDataUseCase.invoke(),
            invalidate = invalidate,
            channel = distributionChannel
        )
    }

    /**
     * Both public overloads pass the channel explicitly, so the RESTAURANT default applies only to
     * a call that omits it.
     */
    private operator fun invoke(
        data: LiveData<BoundData<Unit>>,
        invalidate: Boolean,
        channel: DistributionChannel = DistributionChannel.RESTAURANT
    ): LiveData<Result<BoundData<List<Offer>>>> {
        // RESTAURANT maps to ORDERING and every other channel maps to DELIVERY; the result is used
        // only by the channel filter at the end.
        val offerChannelType = if (channel == DistributionChannel.RESTAURANT) {
            Offer.ChannelType.ORDERING
        } else {
            Offer.ChannelType.DELIVERY
        }

        val invalidateEvent = Event(invalidate)
        // Converts the bind into BoundData<Boolean> saying whether awards may be shown; switchMap
        // drops the previous inner source when a new bind arrives.
        val restaurantState = data
            .switchMap { data ->
                when (data.bindType) {
                    // For a restaurant, the flag comes from the restaurant's ordering
                    // availability, and the bind fields are copied onto each emitted value.
                    BoundData.BindType.RESTAURANT -> isRestaurantOrderingAvailable(data.bindId)
                        .map {
                            BoundData(
                                bindType = data.bindType,
                                bindId = data.bindId,
                                data = it,
                                isAuto = data.isAuto
                            )
                        }

                    // City binds are always treated as available; any other bind type gets false
                    // and so ends up with the empty list below.
                    BoundData.BindType.CITY -> MutableLiveData(
                        BoundData(
                            bindType = data.bindType,
                            bindId = data.bindId,
                            data = true,
                            isAuto = data.isAuto
                        )
                    )
                    else -> MutableLiveData(
                        BoundData(
                            bindType = data.bindType,
                            bindId = data.bindId,
                            data = false,
                            isAuto = data.isAuto
                        )
                    )
                }
            }
        // Despite its name, this value is the final award stream that is returned. Each combined
        // authorization/availability pair rebuilds the inner chain through switchMap.
        val isAuthorized = combineLatest(isUserAuthorizedUseCase(), restaurantState)
            .switchMap { (authorized, bound) ->
                when {
                    // если пользователь не авторизован
                    // или ресторан недоступен
                    // то нам не нужно ничего отображать
                    (!authorized || !bound.data) -> {
                        // A Success with an empty list, not an Error, so consumers still receive
                        // the bind fields with nothing to display.
                        MutableLiveData(
                            Result.Success(
                                BoundData(
                                    bindType = bound.bindType,
                                    bindId = bound.bindId,
                                    data = listOf<Offer>(),
                                    isAuto = bound.isAuto
                                )
                            )
                        )
                    }
                    else -> {
                        val isInvalidate = MutableLiveData(invalidateEvent.consume() ?: false)

                        // Each value of isInvalidate starts a new repository request, and
                        // switchMap discards the previous request's source.
                        val awards = isInvalidate
                            .switchMap { invalidate ->
                                val source = if (bound.bindType == BoundData.BindType.RESTAURANT) {
                                    // Only RESTAURANT and CITY binds can reach this point, because
                                    // other types were marked unavailable, so the else branch here
                                    // handles cities.
                                    orderingRepository.getOrderingAwardsForRestaurant(bound.bindId, invalidate)
                                } else {
                                    orderingRepository.getOrderingAwardsForCity(bound.bindId, invalidate)
                                }
                                source
                                    .map {
                                        when (it) {
                                            is Result.Success -> Result.Success(
                                                BoundData(
                                                    bindType = bound.bindType,
                                                    bindId = bound.bindId,
                                                    data = it.data,
                                                    isAuto = bound.isAuto
                                                )
                                            )
                                            is Result.Error -> it
                                        }
                                    }
                                    .map {
                                        // Drops offers that have already expired: a null
                                        // secondsLeft (no timer) is kept, 30 is kept, and 0 or -5
                                        // are removed.
                                        when (it) {
                                            is Result.Success -> {
                                                Result.Success(
                                                    data = BoundData(
                                                        bindType = it.data.bindType,
                                                        bindId = it.data.bindId,
                                                        data = it.data.data.filter { awards ->
                                                            (
                                                                    awards.secondsLeft == null ||
                                                                            (awards.secondsLeft ?: 0) > 0
                                                                    )
                                                        },
                                                        isAuto = it.data.isAuto
                                                    )
                                                )
                                            }
                                            is Result.Error -> it
                                        }
                                    }
                            }

                        // Ticks are started for the remaining-seconds list. An error or a null
                        // payload yields an empty MutableLiveData that never emits, so no ticks
                        // occur.
                        val timerState = awards
                            .switchMap { result ->
                                val nullableResult = result.getOrNull()
                                val offers = nullableResult?.data
                                // Offers without a timer are skipped by mapNotNull; a list with no
                                // timers is still non-null and is passed to the seconds source as
                                // an empty list.
                                offers?.mapNotNull { it.secondsLeft }?.let { items ->
                                    dynamicSecondsSource(
                                        items,
                                        DynamicSecondsSource.secondsInMinute
                                    )
                                } ?: MutableLiveData<DynamicSecondsSource.SecondsPassed>()
                            }

                        // Merges fetch results with timer ticks so that remaining seconds count
                        // down without new requests.
                        MediatorLiveData<Result<BoundData<List<Offer>>>>().apply {
                            // время последнего полного обновления
                            var seconds = mapOf<String, Long>()

                            // Every fetch result resets the snapshot (an error resets it to an
                            // empty map) and replaces the current value. Because it uses toMap,
                            // duplicate ids keep the last offer's seconds.
                            addSource(awards) { result ->
                                seconds = result
                                    .getOrNull()
                                    ?.data
                                    ?.mapNotNull { offer -> offer.secondsLeft?.let { offer.id to it } }
                                    ?.toMap()
                                    ?: emptyMap()
                                value = result
                            }
                            // Ticks only update a current Success value; while the value is an
                            // Error, ticks are ignored.
                            addSource(timerState) { timers ->
                                value?.getOrNull()
                                    ?.let { bound ->
                                        value = Result.Success(
                                            BoundData(
                                                bindType = bound.bindType,
                                                bindId = bound.bindId,
                                                data = bound.data.map {
                                                    var award = it
                                                    // Example: a snapshot of 120 and secondsPassed of 45
                                                    // give secondsLeft 75. Offers missing from the
                                                    // snapshot stay unchanged.
                                                    var allSeconds = seconds[award.id]
                                                    if (allSeconds != null) {
                                                        award = award.copy(
                                                            secondsLeft = allSeconds.minus(timers.secondsPassed)
                                                        )
                                                    }
                                                    award
                                                },
                                                isAuto = bound.isAuto
                                            )
                                        )
                                        // Setting true re-runs the awards switchMap with
                                        // invalidate=true, and the new result then rebuilds the
                                        // seconds snapshot through the awards source.
                                        if (!timers.isUpToDate) {
                                            // данные таймера устарели,
                                            // нужно запросить бонусы ещё раз
                                            isInvalidate.value = true
                                        }
                                    }
                            }
                        }
                            .map {
                                // Drops offers that expired through ticks (for example 10 - 15 =
                                // -5 is removed) and keeps an offer only if its channelTypes is
                                // null or contains offerChannelType.
                                when (it) {
                                    is Result.Success -> Result.Success(
                                        BoundData(
                                            bindType = it.data.bindType,
                                            bindId = it.data.bindId,
                                            data = it.data.data.filter { award ->
                                                (
                                                        award.secondsLeft == null ||
                                                                (award.secondsLeft ?: 0) > 0
                                                        )
                                                        &&
                                                        (
                                                                award.channelTypes?.contains(offerChannelType) ?: true
                                                                )
                                            },
                                            isAuto = it.data.isAuto
                                        )
                                    )
                                    is Result.Error -> it
                                }
                            }
                    }
                }
            }
        // The result stays Success with an empty list for unauthorized users or unavailable binds,
        // and otherwise carries the filtered, ticking awards or the repository error.
        return isAuthorized
    }
}
