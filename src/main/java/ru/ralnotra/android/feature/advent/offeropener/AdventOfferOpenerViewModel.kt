/*
 * Picks an advent offer as soon as the view model is created and turns the outcome into one of
 * three one-shot UI events: go to the award, warn that it was already used, or show an error.
 * performOfferSelection produces a SelectionResult on the default dispatcher, and the init block
 * logs analytics and emits the matching event. A cached selection triggers an awards reload and a
 * bounded wait for that id to appear. start supplies the screen name and log parameters that the
 * result handling reads afterwards.
 */
package ru.ralnotra.android.feature.advent.offeropener

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.advent.AdventSelectedOfferId
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.domain.advent.SelectAdventOfferUseCase
import ru.ralnotra.android.domain.offers.GetAwardsUseCase
import ru.ralnotra.android.domain.offers.InvalidateAwardsUseCase

class AdventOfferOpenerViewModel @Inject constructor(
    private val selectAdventOfferUseCase: SelectAdventOfferUseCase,
    private val getAwardsUseCase: GetAwardsUseCase,
    private val invalidateAwardsUseCase: InvalidateAwardsUseCase,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Set only by start and read when the offer turns out to be already used, so start must have
     * run before the selection finishes.
     */
    private lateinit var parentScreenName: String

    /**
     * When null, logSelectedOfferId logs nothing.
     */
    private var offerIdLogParams: AdventOfferIdLogParams? = null

    private val _errorEvent = MutableLiveData<Event<ErrorMessage>>()

    internal val errorEvent: LiveData<Event<ErrorMessage>> = _errorEvent

    private val _awardNavEvent = MutableLiveData<Event<String>>()

    internal val awardNavEvent: LiveData<Event<String>> = _awardNavEvent.throttleNavigationEvent(
        viewModelScope
    )

    private val _awardUsedWarnNavEvent = MutableLiveData<Event<Unit>>()

    internal val awardUsedWarnNavEvent: LiveData<Event<Unit>> = _awardUsedWarnNavEvent
        .throttleNavigationEvent(viewModelScope)

    internal fun start(parentScreenName: String, offerIdLogParams: AdventOfferIdLogParams?) {
        this.parentScreenName = parentScreenName
        this.offerIdLogParams = offerIdLogParams
    }

    init {
        // Launched from init, so the selection begins at construction, before start() has been
        // called.
        viewModelScope.launch(Dispatchers.Default) {
            val startTime = SystemClock.uptimeMillis()
            val result = performOfferSelection()
            // искусственная задержка: вместе с запросом проходит не меньше SIMULATED_WORK_MAX_DELAY
            val endTime = SystemClock.uptimeMillis() - startTime
            // For example, a 400 ms request gives a 1,100 ms delay; a request longer than 1,500 ms
            // gives a negative value, and delay returns at once.
            val delayTime = SIMULATED_WORK_MAX_DELAY - endTime
            delay(delayTime)
            when (result) {
                is SelectionResult.Award -> {
                    logSelectedOfferId(result.awardId)
                    _awardNavEvent(result.awardId)
                }
                is SelectionResult.AlreadyUsed -> {
                    // An already-used offer is logged twice: as an error event with the screen
                    // name, and through logSelectedOfferId as a normal selection.
                    analytics.logEvent(
                        "advent_offer_chosen_error",
                        mapOf(
                            "screen_name" to parentScreenName,
                            "offer_id" to result.awardId
                        )
                    )
                    logSelectedOfferId(result.awardId)
                    _awardUsedWarnNavEvent()
                }
                is SelectionResult.Error -> {
                    _errorEvent(result.message)
                }
            }
        }
    }

    private fun logSelectedOfferId(awardId: String) {
        // The offer id is merged with the caller's parameters; if params.params also holds
        // "offer_id", its value wins because the right-hand map overrides in plus.
        val params = offerIdLogParams ?: return
        analytics.logEvent(
            params.eventName,
            mapOf("offer_id" to awardId) + params.params
        )
    }

    /**
     * A freshly fetched id becomes Award at once; for a cached id, the result depends on what the
     * reloaded awards list shows within FRESH_AWARD_AWAIT_TIMEOUT.
     */
    private suspend fun performOfferSelection(): SelectionResult {
        val selectedOfferResult = selectAdventOfferUseCase()
        if (selectedOfferResult is Result.Error) {
            return SelectionResult.Error(selectedOfferResult.failure.toErrorMessage())
        }
        selectedOfferResult as Result.Success<AdventSelectedOfferId>
        val selectedOfferId = selectedOfferResult.data

        val awardId = selectedOfferId.id.toString()

        if (!selectedOfferId.isFromCache) {
            return SelectionResult.Award(awardId)
        }

        // Ждём, когда появится свежая награда в списке наград
        invalidateAwardsUseCase()
        // Only an error or a list containing awardId passes the filter, so first() below completes
        // on the first load that either fails or includes the award.
        val timeoutFlow = getAwardsUseCase().filter { result ->
            when (result) {
                is Result.Error -> true
                is Result.Success -> {
                    result.data.any { award ->
                        award.id == awardId
                    }
                }
            }
        }
        // If neither arrives within 6,000 ms, the award is treated as already used.
        val result = withTimeoutOrNull(
            timeMillis = FRESH_AWARD_AWAIT_TIMEOUT
        ) {
            timeoutFlow.asFlow().first()
        } ?: return SelectionResult.AlreadyUsed(awardId)

        return when (result) {
            is Result.Success -> {
                SelectionResult.Award(awardId)
            }
            is Result.Error -> {
                SelectionResult.Error(result.failure.toErrorMessage())
            }
        }
    }
}

/**
 * Milliseconds to wait for the cached award to appear in the reloaded list.
 */
private const val FRESH_AWARD_AWAIT_TIMEOUT = 6_000L

/**
 * Minimum milliseconds from the start of selection until the result event is emitted.
 */
private const val SIMULATED_WORK_MAX_DELAY = 1_500L

/**
 * Outcome of performOfferSelection: Award and AlreadyUsed carry the id as a string for navigation
 * and analytics, and Error carries the message shown to the user.
 */
private sealed class SelectionResult {

    class Award(val awardId: String) : SelectionResult()

    class AlreadyUsed(val awardId: String) : SelectionResult()

    class Error(val message: ErrorMessage) : SelectionResult()
}
