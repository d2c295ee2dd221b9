/*
 * Turns rules-link clicks into one-shot navigation events. Each click posts a fresh trigger, which
 * passes through throttleNavigationEvent and is paired with the link from the use case. Only an
 * unconsumed trigger yields the link, which is then wrapped in a new Event.
 */
package ru.ralnotra.android.feature.bigfest.ended

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase

class BigfestEndedAwardConsumedViewModel @Inject constructor(
    getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase
) : ViewModel() {

    internal val linkNavigationEvent: LiveData<Event<Link>>
    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()

    init {
        // Null results, from a missing or already consumed trigger, are dropped by filterNotNull,
        // so observers only receive real links.
        linkNavigationEvent = _linkNavigationTrigger
            .throttleNavigationEvent(viewModelScope)
            .combineWith(getBigfestRulesLinkUseCase()) { trigger, link ->
                // Emit the link only for a trigger that has not been consumed yet
                trigger?.consume()?.let { link }
            }
            .filterNotNull()
            .map { Event(it) }
    }

    internal fun onRulesLinkClick() {
        // A new Event on each click gives the pipeline a fresh trigger to consume once.
        _linkNavigationTrigger.value = Event(Unit)
    }
}
