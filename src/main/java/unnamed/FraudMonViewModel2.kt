/*
 * Drives a FraudMon review screen. On creation it takes the review screen from the current session
 * state and loads its form texts into formEvents. User actions are then mapped to results and
 * analytics: confirming marks the order screen state as genuine and submits a positive result,
 * while cancelling submits NoOpHolder5.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import spay.sdk.domain.model.FraudMonInfo

class FraudMonViewModel2(
    savedState: SavedStateStore,
    screenState: ScreenState3,
    resultProvider: EffectHandler,
    val resultSink: BnplSessionReset,
    sessionFlowHolder: SessionFlowHolder,
    dependencies: Dependencies,
    analytics: Tracker
) : BaseViewModel(savedState, screenState, resultSink) {
    val formState: FraudMonReview
    val formEvents: MutableStateHolder<FraudMonFormState?>

    init {
        // The casts require SessionFlowHolderImpl and a current screen of FraudMonReview; any
        // other shape throws ClassCastException during construction.
        formState = ((sessionFlowHolder as SessionFlowHolderImpl).session.state.value as SessionState).screen as FraudMonReview
        // formEvents starts as null and is only filled by loadFormParameters.
        formEvents = mutableStateHolderOf(null)
        launchDefault(viewModelScope) { loadFormParameters() }
    }

    suspend fun loadFormParameters(): Unit {
        // If either the check result or its formParameters is null, nothing is emitted. Individual
        // missing texts become empty strings.
        val result = formState.checkResultHolder.get()
        if (result != null) {
            val formParameters = result.formParameters
            if (formParameters != null) {
                val state = FraudMonFormState(
                    header = formParameters.header ?: "",
                    text = formParameters.text ?: "",
                    buttonConfirmText = formParameters.buttonConfirmText ?: "",
                    buttonDeclineText = formParameters.buttonDeclineText ?: ""
                )
                formEvents.updateState(null, state)
            }
        }
    }

    fun onUserAction(action: FraudMonAction): Unit {
        // The action is cast to FraudMonEvent, and events outside the four handled cases do
        // nothing.
        when (action as FraudMonEvent) {
            // fraudInfo is set on the order screen state before the result is submitted; the
            // analytics event is sent last.
            ConfirmGenuineAction -> {
                (this.screenState as OrderScreenViewModel2).fraudInfo =
                    FraudMonInfo("CONFIRMED_GENUINE")
                (this.resultSink as EventSink).submit(SubmitResult(true, null, null, null))
                eventTracker.track(MetricEvent(AnalyticsAction.TOUCH_CONFIRM_OPERATION_BUTTON, 15, 2))
            }

            CancelAction -> {
                // Cancelling tracks first and then submits the no-op result.
                eventTracker.track(MetricEvent(AnalyticsAction.TOUCH_CANCEL_BUTTON, 15, 2))
                (this.resultSink as EventSink).submit(NoOpHolder5)
            }

            // Appear and disappear events are only tracked and change no state.
            ReviewViewEvents.appeared -> {
                eventTracker.track(MetricEvent(AnalyticsAction.LC_OTP_REVIEW_VIEW_APPEARED, 15, 13))
            }

            ReviewViewDisappeared -> {
                eventTracker.track(MetricEvent(AnalyticsAction.LC_OTP_REVIEW_VIEW_DISAPPEARED, 15, 14))
            }

            else -> {}
        }
    }
}
