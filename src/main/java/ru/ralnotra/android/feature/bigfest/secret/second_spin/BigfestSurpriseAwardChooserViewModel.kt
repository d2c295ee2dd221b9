/*
 * Drives a screen where the user resolves a surprise award. resolveSurprise logs a confirm click,
 * raises a loading flag and calls the select offer use case. It then turns the outcome into a
 * one-shot success event, an inline error or an alert error. A rules link click is logged and fed
 * into a throttled trigger, which is combined with the rules link so that one navigation fires per
 * click. Results reach the UI as LiveData wrapped in Event, so each is handled once.
 */
package ru.ralnotra.android.feature.bigfest.secret.second_spin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.BaseAnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase
import ru.ralnotra.android.domain.bigfest.SelectBigfestSecretOfferUseCase

class BigfestSurpriseAwardChooserViewModel @Inject constructor(
    private val selectBigfestSecretOfferUseCase: SelectBigfestSecretOfferUseCase,
    getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase,
    analytics: Analytics,
) : BaseAnalyticsScreenViewModel(analytics) {

    private val _loading = MutableLiveData(false)
    internal val loading: LiveData<Boolean> = _loading

    private val _secretAwardResolvedEvent = MutableLiveData<Event<BigfestAction.Defined>>()
    internal val secretAwardResolvedEvent: LiveData<Event<BigfestAction.Defined>> =
        _secretAwardResolvedEvent

    /**
     * Starts with an empty Event, so observers first see no inline error.
     */
    private val _embeddedErrorEvent = MutableLiveData<Event<ErrorMessage?>>(Event(null))
    internal val embeddedErrorEvent = _embeddedErrorEvent

    private val _alertErrorEvent = MutableLiveData<Event<ErrorMessage>>()
    internal val alertErrorEvent = _alertErrorEvent

    override val screenName = "BigfestSelectionOffer"

    var templateId = 0L

    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()

    // Emits the rules link only when a not yet consumed click event is present
    internal val linkNavigationEvent: LiveData<Event<Link>> =
        _linkNavigationTrigger.throttleNavigationEvent(viewModelScope)
            .combineWith(getBigfestRulesLinkUseCase()) { trigger, link ->
                if (trigger?.consume() == null) null else link
            }
            .filterNotNull()
            .map(::Event)

    internal fun onRulesLinkClick() {
        analytics.logEvent(
            name = "rules_link_on_bigfest_award",
            params = mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        // Setting value rather than posting must happen on the main thread. The throttled trigger
        // then yields the link only while this event is unconsumed.
        _linkNavigationTrigger.value = Event(Unit)
    }

    internal fun logClickConfirmEvent() {
        analytics.logEvent(
            name = "order_on_bigfest_award",
            params = mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    internal fun logSpinAgainEvent() {
        analytics.logEvent(
            name = "order_on_bigfest_award",
            params = mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    fun resolveSurprise(): Job = viewModelScope.launch {
        try {
            // postValue hands the value to the main thread asynchronously. Every path below,
            // including the generic catch, sets loading back to false.
            _loading.postValue(true)
            logClickConfirmEvent()
            // Suspends until the use case answers. A Success carries the chosen
            // BigfestAction.Defined, and an Error carries a Failure.
            val result = selectBigfestSecretOfferUseCase(
                index = true
            )
            when (result) {
                is Result.Success -> {
                    _loading.postValue(false)
                    _secretAwardResolvedEvent.postValue(
                        Event(result.data)
                    )
                }
                is Result.Error -> {
                    _loading.postValue(false)
                    // Failures the use case reports become an inline error message, while
                    // unexpected exceptions go to the alert in the catch below.
                    _embeddedErrorEvent.postValue(Event(result.failure.toErrorMessage()))
                }
            }
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so that cancelling the job, for example when viewModelScope
            // is cleared, skips the generic handler and shows no alert.
            throw CancellationException()
        } catch (cause: Exception) {
            _loading.postValue(false)
            // Any other exception becomes a generic unknown-error alert with no details.
            _alertErrorEvent.postValue(Event(Failure.UnknownError(null, null).toErrorMessage()))
        }
    }
}
