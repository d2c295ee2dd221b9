/*
 * Drives the advent calendar screen from the advent state stream. Active states are rebuilt into
 * list items, and any other state fires an emergency-close event. List clicks come back through
 * one handler, which turns them into throttled navigation events or analytics.
 */
package ru.ralnotra.android.feature.advent.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase

class AdventCalendarViewModel @Inject constructor(
    getAdventStateUseCase: GetAdventStateUseCase,
    private val analytics: Analytics
) : LifecycleViewModel() {

    /**
     * Declared above the init block, which already calls sendEvent. Properties initialise in
     * source order, so moving this below would log a null screen name.
     */
    internal val screenName = "AdventCalendar"

    private val _rulesNavEvent = MutableLiveData<Event<Link>>()

    internal val rulesNavEvent: LiveData<Event<Link>> =
        _rulesNavEvent.throttleNavigationEvent(viewModelScope)

    private val _offerPreviewNavEvent = MutableLiveData<Event<AdventCalendarOffer>>()

    internal val offerPreviewNavEvent: LiveData<Event<AdventCalendarOffer>> =
        _offerPreviewNavEvent.throttleNavigationEvent(viewModelScope)

    private val _dayOfferNavEvent = MutableLiveData<Event<Unit>>()

    internal val dayOfferNavEvent: LiveData<Event<Unit>> =
        _dayOfferNavEvent.throttleNavigationEvent(viewModelScope)

    private val _emergencyCloseEvent = MutableLiveData<Event<Unit>>()

    internal val emergencyCloseEvent: LiveData<Event<Unit>> =
        _emergencyCloseEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Refresh is off, so the screen shows the state as first delivered and whatever later
     * updates the use case emits.
     */
    private val adventState = getAdventStateUseCase(refresh = false)

    /**
     * Runs after the fields above, which it uses; calendarListItems below is not yet set here.
     */
    init {
        adventState.observe(this) { state ->
            if (state !is AdventState.Enabled.Active) {
                // Fires for each emission that is not Enabled.Active.
                _emergencyCloseEvent()
            }
        }
        // Logged once per view model instance, at creation.
        sendEvent("advent_see_calendar")
    }

    internal val calendarListItems: LiveData<List<CalendarListItem>> =
        adventState
            .filter { it is AdventState.Enabled.Active }
            .map {
                // The cast holds because the filter above lets only Active states through.
                buildCalendarItemsVOs(
                    state = it as AdventState.Enabled.Active,
                    elementInteractionHandler = this::listElementsInteractionHandler
                )
            }

    private fun listElementsInteractionHandler(interaction: ElementInteraction) {
        when (interaction) {
            is DayOfferClick -> {
                val offer = interaction.offer
                // An active offer opens the day offer with no payload; any other offer goes to its
                // preview.
                if (offer.isActive) {
                    _dayOfferNavEvent()
                } else {
                    _offerPreviewNavEvent(offer)
                }
            }
            is PartnerSpecialClick -> {
                // Only partner clicks are tracked here, and they open the preview whatever
                // isActive says.
                sendEvent("advent_partner_offer_click_action")
                _offerPreviewNavEvent(interaction.offer)
            }
            is ExternalLinkClick -> {
                // Banner and rules-button clicks both arrive as ExternalLinkClick and share the
                // rules navigation event.
                _rulesNavEvent(interaction.link)
            }
            is RulesClick -> _rulesNavEvent(interaction.link)
        }
    }

    private fun sendEvent(eventName: String) {
        analytics.logEvent(eventName, mapOf("screen_name" to screenName))
    }
}
