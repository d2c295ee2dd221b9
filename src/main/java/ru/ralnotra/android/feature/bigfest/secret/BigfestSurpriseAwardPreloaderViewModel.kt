/*
 * Drives a preloader screen for a surprise award: from an optional undefined action it either
 * reacts to the spin state already present or fetches the user's spin first, then either selects
 * the secret offer or looks up the matching action template. Results reach the UI only through
 * one-shot Event LiveData streams. Every failure path sends IOFailure.RequestError to the alert
 * stream and any other failure to the embedded stream. The finishSuccessApiCall flag is shared by
 * both network paths: each resets it when it starts and sets it after a success. Rules-link
 * navigation is a separate stream, built by combining a click trigger with the rules link.
 */
package ru.ralnotra.android.feature.bigfest.secret

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.domain.bigfest.GetBigfestActionTemplatesUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestUserSpinUseCase
import ru.ralnotra.android.domain.bigfest.SelectBigfestSecretOfferUseCase

class BigfestSurpriseAwardPreloaderViewModel @Inject constructor(
    private val selectBigfestSecretOfferUseCase: SelectBigfestSecretOfferUseCase,
    private val analytics: Analytics,
    private val getBigfestUserSpinUseCase: GetBigfestUserSpinUseCase,
    private val getBigfestActionTemplatesUseCase: GetBigfestActionTemplatesUseCase,
    getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase
) : LifecycleViewModel() {

    /**
     * Set by handleAction before any request is made, so that getTemplateId reads the action for
     * the current screen.
     */
    private var action: BigfestAction.Undefined? = null

    /**
     * Starts with Event(null), so observers first see "no error"; resolveSurprise also posts null
     * before each request to clear an earlier message.
     */
    private val _embeddedErrorEvent = MutableLiveData<Event<ErrorMessage?>>(Event(null))
    internal val embeddedErrorEvent = _embeddedErrorEvent

    private val _alertErrorEvent = MutableLiveData<Event<ErrorMessage>>()
    internal val alertErrorEvent = _alertErrorEvent

    private val _secretAwardResolvedEvent = MutableLiveData<Event<BigfestAction.Defined>>()
    internal val secretAwardResolvedEvent: LiveData<Event<BigfestAction.Defined>> = _secretAwardResolvedEvent

    private val _awardChooserEvent = MutableLiveData<Event<BigfestActionTemplate>>()
    internal val awardChooserEvent: LiveData<Event<BigfestActionTemplate>> = _awardChooserEvent

    private val _awardTransitionEvent = MutableLiveData<Event<Boolean>>()
    internal val awardTransitionEvent: LiveData<Event<Boolean>> = _awardTransitionEvent

    private val _linkNavigationTrigger: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * The click trigger is throttled and then combined with the rules link. A link comes out only
     * while the click event is unconsumed, filterNotNull drops the other combinations, and each
     * link is wrapped in a fresh Event so it is handled once.
     */
    internal val linkNavigationEvent: LiveData<Event<Link>> = _linkNavigationTrigger
        .throttleNavigationEvent(viewModelScope)
        .combineWith(getBigfestRulesLinkUseCase()) { open, link ->
            // The link is passed on only while a click event is still unconsumed
            open?.consume()?.let { link }
        }
        .filterNotNull()
        .map {
            Event(it)
        }

    /**
     * False while a spin or selection request is running or after it failed. It becomes true only
     * after a Success result.
     */
    var finishSuccessApiCall = false

    /**
     * Used when the stored action carries no userSpin, so the spin data has to be fetched before a
     * template can be chosen.
     */
    private fun getUserSpins() {
        viewModelScope.launch {
            finishSuccessApiCall = false
            when (val result = getBigfestUserSpinUseCase.invoke()) {
                is Result.Error -> {
                    val failure = result.failure
                    val errorMessage = failure.toErrorMessage()
                    when (failure) {
                        is IOFailure.RequestError -> _alertErrorEvent.invoke(errorMessage)
                        else -> _embeddedErrorEvent.invoke(errorMessage)
                    }
                }

                is Result.Success -> {
                    // The template from a freshly fetched spin is shown without the transition
                    // event. The flag is set only after this lookup returns.
                    getBigfestActionTemplates(result.data.firstResultTemplateId.toLong(), false)
                    finishSuccessApiCall = true
                }
            }
        }
    }

    /**
     * Returns -1 when either the action or its spin is null. The caller passes -1 into the
     * template lookup like any other id.
     */
    internal fun getTemplateId(): Long {
        return action?.userSpin?.firstResultTemplateId?.toLong() ?: -1
    }

    /**
     * Returns the launched Job so a caller can wait for it or cancel it. isFinalSelect is passed
     * unchanged to the selection use case.
     */
    internal fun resolveSurprise(isFinalSelect: Boolean): Job {
        return viewModelScope.launch {
            try {
                finishSuccessApiCall = false
                // Clears any embedded error before the new request, so a stale message does not
                // stay beside a retry.
                _embeddedErrorEvent.invoke(null)
                when (val result = selectBigfestSecretOfferUseCase.invoke(isFinalSelect)) {
                    is Result.Error -> {
                        val failure = result.failure
                        val errorMessage = failure.toErrorMessage()
                        when (failure) {
                            is IOFailure.RequestError -> _alertErrorEvent.invoke(errorMessage)
                            else -> _embeddedErrorEvent.invoke(errorMessage)
                        }
                    }

                    is Result.Success -> {
                        _secretAwardResolvedEvent.invoke(result.data)
                        finishSuccessApiCall = true
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any exception thrown by the use case becomes a generic unknown-error alert
                // instead of crashing the coroutine. CancellationException is rethrown above,
                // so a cancelled Job stops quietly.
                _alertErrorEvent.invoke(Failure.UnknownError(null, null).toErrorMessage())
            }
        }
    }

    /**
     * Launched in viewModelScope only to post false to the transition stream, which ends the
     * transition that was started with true.
     */
    fun onWheelAnimationEnded() = viewModelScope.launch {
        _awardTransitionEvent.invoke(false)
    }

    internal fun onRulesLinkClick() {
        analytics.logEvent(
            "rules_link_on_bigfest_award",
            mutableMapOf(
                "screen_name" to SCREEN_NAME,
                "view_clicked" to true
            )
        )
        // LiveData.setValue must run on the main thread, which fits a click callback. Each click
        // posts a new Event, and the throttled stream above decides whether it navigates.
        _linkNavigationTrigger.value = Event(Unit)
    }

    fun onStartClicked() {
        analytics.logEvent(
            "bigfest_daily_surprise_click",
            mutableMapOf(
                "screen_name" to SCREEN_NAME
            )
        )
    }

    fun onScreenClosed() {
        analytics.logEvent(
            "bigfest_daily_surprise_close",
            mutableMapOf(
                "screen_name" to SCREEN_NAME
            )
        )
    }

    /**
     * With a spin present, the spin status decides the next step. With a null action or a null
     * spin, the elvis branch fetches spins instead.
     */
    internal fun handleAction(action: BigfestAction.Undefined?) {
        this.action = action
        action?.userSpin?.let { userSpin ->
            handleUserSpinStatus(userSpin.status)
        } ?: getUserSpins()
    }

    /**
     * SHOW_CATCH_PRIZE makes a final selection, SHOW_CHOOSER opens the chooser with a transition,
     * and every other state is reported as an unknown error that carries the no-connection title
     * string.
     */
    private fun handleUserSpinStatus(state: BigfestWheelAwardState) {
        when (state) {
            BigfestWheelAwardState.SHOW_CATCH_PRIZE -> resolveSurprise(isFinalSelect = true)
            BigfestWheelAwardState.SHOW_CHOOSER -> {
                getBigfestActionTemplates(getTemplateId(), true)
            }

            else -> handleAwardsError(
                Result.Error(
                    Failure.UnknownError(
                        ResourceString(R.string.common_ui_no_connection_title1).toString(), null
                    )
                )
            )
        }
    }

    /**
     * Searches the use case's templates for the first one whose id, converted to Long, equals
     * templateId. For example, templateId 7 matches a template with id 7. A match posts the
     * chooser event and, when requested, the transition; no match reports an error.
     */
    private fun getBigfestActionTemplates(templateId: Long, withTransition: Boolean) {
        getBigfestActionTemplatesUseCase()
            .firstOrNull { it.id.toLong() == templateId }
            ?.let { actionTemplate ->
                _awardChooserEvent.invoke(actionTemplate)
                if (withTransition) {
                    _awardTransitionEvent.invoke(true)
                }
            } ?: run {
            handleAwardsError(
                Result.Error(
                    Failure.UnknownError(
                        ResourceString(R.string.common_ui_no_connection_title1).toString(), null
                    )
                )
            )
        }
    }

    /**
     * Sends the error to the alert or embedded stream by the same rule as the other error
     * branches, based on the failure's type.
     */
    private fun handleAwardsError(e: Result.Error) {
        with(e.failure) {
            toErrorMessage().let { errorMessage ->
                when (this) {
                    is IOFailure.RequestError -> _alertErrorEvent.invoke(errorMessage)
                    else -> _embeddedErrorEvent.invoke(errorMessage)
                }
            }
        }
    }

    companion object {
        private const val SCREEN_NAME = "BigfestSecretOffer"
    }
}
