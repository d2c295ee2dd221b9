/*
 * Handles the negative rate screen's two buttons. The top button logs a goto_feedback analytics
 * event and then emits a feedback navigation event; the bottom button only emits a close event.
 * Each click stores a new Event(Unit) in a private MutableLiveData. The fragment observes only the
 * public versions that pass through throttleNavigationEvent on viewModelScope.
 */
package ru.ralnotra.android.feature.more.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

internal class NegativeRateViewModel @Inject constructor(
    analytics: Analytics
) : RateViewModel(analytics, "AppReviewBad") {

    private val _feedbackNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val feedbackNavigationEvent: LiveData<Event<Unit>> =
        _feedbackNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val closeNavigationEvent: LiveData<Event<Unit>> =
        _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    override fun onTopButtonClick() {
        logNavigateToFeedback()
        // Logging runs before the event is set, and setting value must happen on the main thread,
        // as LiveData requires.
        _feedbackNavigationEvent.value = Event(Unit)
    }

    override fun onBottomButtonClick() {
        // Closing sends no analytics event here.
        _closeNavigationEvent.value = Event(Unit)
    }

    private fun logNavigateToFeedback() {
        analytics.logEvent(
            "goto_feedback",
            mutableMapOf<String, Any>().apply {
                put(
                    "screen_name",
                    screenName
                )
            }
        )
    }

}
