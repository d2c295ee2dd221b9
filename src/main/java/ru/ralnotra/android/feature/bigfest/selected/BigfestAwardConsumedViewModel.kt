/*
 * Drives the screen for a used bigfest award card. start stores the action, and that action picks
 * the analytics screen name. A rules-link click becomes a one-shot navigation event carrying the
 * link from the use case. start must run before screenName is read.
 */
package ru.ralnotra.android.feature.bigfest.selected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.BaseAnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase

class BigfestAwardConsumedViewModel @Inject constructor(
    getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase,
    analytics: Analytics
) : BaseAnalyticsScreenViewModel(analytics) {

    /**
     * Assigned only in start; reading screenName before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var action: BigfestAction.Defined

    /**
     * Sent with every screen view, whatever the action type.
     */
    override val optionalScreenViewParams: Map<String, String> = mapOf("card_type" to "used")

    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()

    // Emits the rules link only while the click event has not been consumed yet.
    internal val linkNavigationEvent: LiveData<Event<Link>> = _linkNavigationTrigger
        .throttleNavigationEvent(viewModelScope)
        .combineWith(getBigfestRulesLinkUseCase()) { event, link -> event?.consume()?.let { link } }
        .filterNotNull()
        .map { Event(it) }

    override val screenName: String
        get() = when (action.type) {
            BigfestActionType.DAILY -> "BigfestDailyOffer"
            BigfestActionType.SURPRISE -> "BigfestSecretOffer"
            BigfestActionType.MORNING -> "BigfestMorningOffer"
            // SURPRISE and BONUSES both report BigfestSecretOffer.
            BigfestActionType.BONUSES -> "BigfestSecretOffer"
        }

    internal fun start(action: BigfestAction.Defined) {
        this.action = action
    }

    internal fun onRulesLinkClick() {
        // LiveData.value must be set on the main thread. Each click posts a fresh Event, so a
        // later click can navigate again after the earlier event was consumed.
        _linkNavigationTrigger.value = Event(Unit)
    }
}
