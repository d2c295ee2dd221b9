/*
 * Backs the first rate screen, which is reported as AppReview. The top button posts a
 * positive-rate navigation event and the bottom button a negative one. Each event goes into its
 * own private MutableLiveData, exposed as a LiveData wrapped by throttleNavigationEvent within
 * viewModelScope.
 */
package ru.ralnotra.android.feature.more.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

class StartRateViewModel @Inject constructor(
    analytics: Analytics
) : RateViewModel(analytics, "AppReview") {

    private val _positiveRateNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val positiveRateNavigationEvent: LiveData<Event<Unit>> =
        _positiveRateNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _negativeRateNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val negativeRateNavigationEvent: LiveData<Event<Unit>> =
        _negativeRateNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Each click sets a new Event on the main thread, which StartRateFragment maps to
     * goToPositiveRate.
     */
    override fun onTopButtonClick() {
        _positiveRateNavigationEvent.value = Event(Unit)
    }

    override fun onBottomButtonClick() {
        _negativeRateNavigationEvent.value = Event(Unit)
    }
}
