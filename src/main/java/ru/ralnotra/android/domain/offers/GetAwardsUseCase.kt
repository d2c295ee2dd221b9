/*
 * Builds a live list of award offers whose countdown timers tick down while observed. The
 * authorization state picks either a fixed empty success or a pipeline: city bind emissions feed a
 * refresh flag into the repository fetch, expired offers are filtered out, and a seconds source
 * drives the remaining time of each offer. The fetch handler and the tick handler share the
 * initialSeconds snapshot, and a tick that is not up to date pushes a forced refetch back through
 * the same flag.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.bound.DynamicSecondsSource
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetAwardsUseCase @Inject constructor(
    private val getBindUseCase: GetBindUseCase,
    private val offersRepo: OffersRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val dynamicSecondsSource: DynamicSecondsSource
) {

    operator fun invoke(invalidate: Boolean = false): LiveData<Result<List<Offer>>> {
        // The requested flag is read only on the first city emission, through consume; a null from
        // consume means no forced refresh.
        val invalidateEvent = Event(invalidate)

        return isUserAuthorizedUseCase.invoke().switchMap { authorized ->
            if (authorized) {
                val invalidateSource = MediatorLiveData<Boolean>()

                invalidateSource.addSource(
                    getBindUseCase.invoke(BoundData.BindType.CITY),
                    object : Observer<BoundData<Unit>> {

                        // These fields live per observer, so each authorized switch starts with a
                        // fresh first-emission state.
                        var firstTime = true
                        var currentCityId: String? = null

                        // Later emissions force a refresh only when the bind id changes: with "5",
                        // then "5", then "7", only "7" sets true.
                        override fun onChanged(newData: BoundData<Unit>) {
                            if (firstTime) {
                                firstTime = false
                                currentCityId = newData.bindId
                                invalidateSource.value = invalidateEvent.consume() ?: false
                            } else if (currentCityId != newData.bindId) {
                                currentCityId = newData.bindId
                                invalidateSource.value = true
                            }
                        }
                    })

                // Each new flag value drops the previous repository LiveData and fetches with that
                // flag.
                val awardsResult = invalidateSource.switchMap { refreshNeeded ->
                    offersRepo.getAwards(refreshNeeded).map { result ->
                        return@map removeExpired(result)
                    }
                }

                // Without a successful list, an empty MutableLiveData is used, so no ticks arrive.
                val timersSource = awardsResult.switchMap { result ->
                    result.getOrNull()
                        ?.mapNotNull { offer -> offer.secondsLeft }
                        ?.let { secondsInTimers ->
                            dynamicSecondsSource.invoke(
                                secondsInTimers,
                                DynamicSecondsSource.secondsInMinute
                            )
                        } ?: MutableLiveData()
                }

                val result = MediatorLiveData<Result<List<Offer>>>()
                // Seconds left per offer id at fetch time, replaced on every fetch.
                var initialSeconds = mapOf<String, Long>()

                result.addSource(awardsResult) { fetchedAwards ->
                    initialSeconds = fetchedAwards.getOrNull()
                        ?.mapNotNull { offer ->
                            val secondsLeft = offer.secondsLeft

                            if (secondsLeft != null) offer.id to secondsLeft
                            else null
                        }
                        ?.toMap() ?: mapOf()

                    result.value = fetchedAwards
                }

                // Times are computed from the fetch snapshot, not the last tick: 120 seconds with
                // 60 passed gives 60. Ticks before any successful value are ignored.
                result.addSource(timersSource) { liveDynamicSeconds ->
                    val items = result.value
                        ?.getOrNull()
                        ?.map { offer ->
                            val getSeconds = initialSeconds[offer.id]

                            if (getSeconds != null) offer.copy(secondsLeft = getSeconds - liveDynamicSeconds.secondsPassed)
                            else offer
                        } ?: return@addSource

                    result.value = Result.Success(items)

                    // A stale tick forces the list to be fetched again with refresh.
                    if (!liveDynamicSeconds.isUpToDate) {
                        invalidateSource.value = true
                    }
                }

                // Ticks can bring secondsLeft to zero or below, so the expiry filter runs again
                // here.
                result.map { removeExpired(result = it) }
            } else {
                MutableLiveData<Result<List<Offer>>>(Result.Success(emptyList()))
            }
        }
    }

    // Drops offers whose timer has already run out; errors pass through unchanged.
    private fun removeExpired(result: Result<List<Offer>>): Result<List<Offer>> =
        when (result) {
            is Result.Success -> Result.Success(
                result.data.filter { offer ->
                    val secondsLeft = offer.secondsLeft
                    secondsLeft == null || secondsLeft > 0L
                }
            )
            is Result.Error -> result
        }

    /**
     * Only invalidates the repository's data; this path does not set the refresh flag itself.
     */
    suspend fun refresh() {
        offersRepo.invalidateAwards()
    }
}
