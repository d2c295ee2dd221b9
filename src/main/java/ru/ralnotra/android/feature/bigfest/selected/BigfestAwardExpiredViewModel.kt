/*
 * Drives the screen for an expired Bigfest award. start stores the action, and screenName picks
 * the analytics name from its type. A rules-link click posts a trigger that is throttled, joined
 * with the rules link from the use case and turned into a one-shot navigation event. start must
 * run before screenName is read, because action is lateinit.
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

class BigfestAwardExpiredViewModel @Inject constructor(
        getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase,
        analytics: Analytics
) : BaseAnalyticsScreenViewModel(analytics) {

    /**
     * Set only by start; reading screenName before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var action: BigfestAction.Defined

    override val screenName: String
        get() = when (action.type) {
            BigfestActionType.DAILY -> DAILY_SCREEN_NAME
            BigfestActionType.SURPRISE -> SURPRISE_SCREEN_NAME
            BigfestActionType.MORNING -> MORNING_SCREEN_NAME
            BigfestActionType.BONUSES -> SURPRISE_SCREEN_NAME
        }

    /**
     * Fixed extra screen-view parameter; the active-award screen sends the same key with "active".
     */
    override val optionalScreenViewParams: Map<String, String> = mapOf(
            "card_type" to "expired"
    )

    /**
     * Each click stores a fresh Event, so the combine lambda yields the link at most once per
     * click. Before any click, or when consume() returns null, the lambda gives null and
     * filterNotNull drops it.
     */
    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()

    // Emits the rules link each time the throttled click trigger fires
    internal val linkNavigationEvent: LiveData<Event<Link>> = _linkNavigationTrigger
            .throttleNavigationEvent(viewModelScope)
            .combineWith(getBigfestRulesLinkUseCase()) { trigger, link -> trigger?.consume()?.let { link } }
            .filterNotNull()
            .map(::Event)

    internal fun start(action: BigfestAction.Defined) {
        this.action = action
    }

    internal fun onRulesLinkClick() {
        // Uses setValue, so this must be called on the main thread.
        _linkNavigationTrigger.value = Event(Unit)
    }
}
