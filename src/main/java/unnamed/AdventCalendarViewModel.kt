/*
 * Backs the advent calendar screen. On creation it observes the session's advent state, reports
 * one calendar-view analytics event per instance, and builds calendarState from Active states
 * only. Each user event has a writable MutableLiveData, posted to by action handling, paired with
 * a throttled LiveData derived from it in viewModelScope for the screen to observe.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.util.Collections
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

class AdventCalendarViewModel(
    sessionHolder: SessionHolder,
    val analytics: AnalyticsTracker
) : LifecycleViewModel() {

    val screenName: String = "AdventCalendar"

    /**
     * Assigned in init, and only states passing ACTIVE_FILTER reach CalendarMapper.
     */
    val calendarState: LiveData<List<ListItemType>>

    val linkClicks: MutableLiveData<Event<Link>> = MutableLiveData<Event<Link>>()
    val linkClickEvents: LiveData<Event<Link>> =
        linkClicks.throttleNavigationEvent(viewModelScope)
    val offerClicks: MutableLiveData<Event<AdventCalendarOffer>> =
        MutableLiveData<Event<AdventCalendarOffer>>()
    val offerClickEvents: LiveData<Event<AdventCalendarOffer>> =
        offerClicks.throttleNavigationEvent(viewModelScope)
    val activeOfferEvents: MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
    val activeOfferClickEvents: LiveData<Event<Unit>> =
        activeOfferEvents.throttleNavigationEvent(viewModelScope)
    val errorEvents: MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
    val errorClickEvents: LiveData<Event<Unit>> =
        errorEvents.throttleNavigationEvent(viewModelScope)

    init {
        val data = sessionHolder.analytics.adventState(false)

        // The view model passes itself as the lifecycle owner for this observation.
        data.observe(this, FunctionObserver(AdventStateCallback(this, 0)))
        analytics.trackEvent(
            "advent_see_calendar",
            Collections.singletonMap<String, String?>("screen_name", screenName)
        )
        // Assigned after tracking, because a val without an initializer must be set in init.
        calendarState = LiveDataFilters.filter(
            data,
            ActiveStateMatcher.ACTIVE_FILTER
        ).map(CalendarMapper(this, 0))
    }

}
