/*
 * Resolves the advent offer id once, when the view model is created, and turns the outcome into
 * one of three one-shot LiveData events. The init coroutine calls loadOfferId, pads the wait so
 * the opener stays up for at least MIN_OFFER_SHOWING_TIME, then sends analytics and publishes to
 * chosenOffer, errorMessage or offerClosed. loadOfferId reads the distribution result for the
 * configured channel. For an id that came from cache, it refreshes ordering data and waits up to
 * PROFILE_CACHE_WAIT_TIME for the profile offers to contain that id.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.advent.AdventSelectedOfferId

// The opener stays on screen at least this long, even if the offer id arrives sooner.
private const val MIN_OFFER_SHOWING_TIME = 1500L

// How long to wait for the chosen offer to show up in the profile offers.
private const val PROFILE_CACHE_WAIT_TIME = 6000L

class AdventOfferOpenerViewModel(
    private val adventRepository: ValueHolder,
    private val profileRepository: OffersRepository2,
    private val orderingRepository: OrderingRepository,
    private val analytics: AnalyticsTracker,
    private val configProvider: DelegateHolder
) : ViewModel() {

    /**
     * Must be assigned right after construction: the MessageEvent branch reads it, and reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var parentScreenName: String
    var logParams: AdventOfferIdLogParams? = null

    val chosenOffer: LiveData<Event<ActionItemOfferChoice>>
        get() = mutableChosenOffer
    private val mutableChosenOffer = MutableLiveData<Event<ActionItemOfferChoice>>()

    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    /**
     * Built from mutableErrorMessage, which must stay declared above it because property
     * initializers run top to bottom.
     */
    val errorMessage: LiveData<Event<String>> =
        mutableErrorMessage.throttleNavigationEvent(viewModelScope)

    private val mutableOfferClosed = MutableLiveData<Event<Unit>>()
    val offerClosed: LiveData<Event<Unit>> =
        mutableOfferClosed.throttleNavigationEvent(viewModelScope)

    init {
        viewModelScope.launch(AppDispatchers.launchContext) {
            val startTS = android.os.SystemClock.uptimeMillis()
            val result = loadOfferId()
            // Waits only the rest of the minimum time: a 400 ms load waits 1100 ms, while a 2000
            // ms load gives -500, and delay returns at once for that.
            delay(MIN_OFFER_SHOWING_TIME - (SystemClock.uptimeMillis() - startTS))
            when (result) {
                is ScreenEvent.MessageEvent -> {
                    analytics.trackEvent(
                        "advent_offer_chosen_error",
                        mapOf(
                            "screen_name" to parentScreenName,
                            "offer_id" to result.message
                        )
                    )
                    logParams?.also {
                        analytics.trackEvent(
                            it.eventName,
                            mapOf("offer_id" to result.message) + it.params
                        )
                    }
                    mutableOfferClosed.invoke()
                }
                is ScreenEvent.TextEvent -> {
                    logParams?.also {
                        analytics.trackEvent(
                            it.eventName,
                            mapOf("offer_id" to result.text) + it.params
                        )
                    }
                    mutableErrorMessage.invoke(result.text)
                }
                is ScreenEvent.DataEvent -> {
                    mutableChosenOffer.invoke(result.payload)
                }
            }
        }
    }

    private suspend fun loadOfferId(): ScreenEvent {
        val offerIdResult =
            adventRepository.value.getDistributionResult(configProvider.value.getChannel())
        if (offerIdResult is Result.Error) {
            return ScreenEvent.DataEvent(ErrorMapper.map(offerIdResult.failure))
        }
        // The cast assumes every non-Error result is a Success holding an AdventSelectedOfferId;
        // any other value throws ClassCastException here.
        val selectedOfferId = (offerIdResult as Result.Success<*>).data as AdventSelectedOfferId
        val offerId = selectedOfferId.id.toString()
        // An id that did not come from cache is returned at once, without checking the profile
        // offers.
        if (!selectedOfferId.fromCache)
            return ScreenEvent.TextEvent(offerId)

        orderingRepository.value.refresh()
        val data: MediatorLiveData<Result<*>> =
            profileRepository.getOffers(false).filterLiveData { it.containsOffer(offerId) }

        // first() takes the first value the filtered LiveData emits; if nothing arrives within
        // 6000 ms the block yields null.
        val result = withTimeoutOrNull(PROFILE_CACHE_WAIT_TIME) {
            data.asFlow().first()
        }
        // A timeout becomes MessageEvent, an Error result becomes a mapped DataEvent, and any
        // other value becomes TextEvent carrying the offer id.
        return when (result) {
            null -> ScreenEvent.MessageEvent(offerId)
            is Result.Error -> ScreenEvent.DataEvent(ErrorMapper.map(result.failure))
            else -> ScreenEvent.TextEvent(offerId)
        }
    }
}
