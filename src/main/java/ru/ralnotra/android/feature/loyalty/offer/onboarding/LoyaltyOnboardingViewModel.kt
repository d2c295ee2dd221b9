package ru.ralnotra.android.feature.loyalty.offer.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import unnamed.Navigator

class LoyaltyOnboardingViewModel @Inject constructor(
        analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "LoyaltyOnboarding") {

    /**
     * Starts false, so no progress indicator shows until something sets it.
     */
    private val _progress = MutableLiveData(false)

    private val _startNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Throttled so repeated start taps within the throttle window yield one navigation.
     */
    val startNavigationEvent: LiveData<Event<Unit>> =
            _startNavigationEvent.throttleNavigationEvent(viewModelScope)

    val progress: LiveData<Boolean> get() = _progress

    private val _state = MutableLiveData<Int>()

    /**
     * The page the screen shows; a page past the last one means the pages are done.
     */
    val state: LiveData<Int> get() = _state

    /**
     * Navigation commands for the screen to run against its navigator.
     */
    val events: LiveData<Event<(Navigator) -> Unit>> =
            startNavigationEvent.map { Event { navigator: Navigator -> navigator.toStart() } }

    /**
     * Starts on the first page; a view created anew is handed the page kept here.
     */
    fun load() {
        if (_state.value == null) _state.value = 0
    }

    fun nextPage(currentPage: Int) {
        _state.value = currentPage + 1
    }

    /**
     * Logs the close tap tagged with this screen's name, "LoyaltyOnboarding".
     */
    fun logClose() {
        analytics.logEvent(
                "close_button", mutableMapOf(
                "view_clicked" to true,
                "screen_name" to screenName
        )
        )
    }
}
