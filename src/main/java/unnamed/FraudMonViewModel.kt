/*
 * View model for a fraud-check dialog. On creation it reads the stored fraud check result from the
 * order screen view model and emits the dialog texts, and handleAction logs analytics for dialog
 * events and dismisses the dialog on close. Construction needs viewModelSource to be a
 * ViewModelJoiner whose current view model is an OrderScreenViewModel, and sessionSource to be a
 * PaymentSessionSourceImpl; otherwise a cast exception is thrown.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class FraudMonViewModel(
    analyticsEventListener: EventDispatcher,
    sessionSource: PaymentSessionSource,
    broadcastProcessor: BroadcastProcessor,
    private val eventSink: FraudHandler,
    viewModelSource: ViewModelSource
) : BaseViewModel(
    analyticsEventListener,
    sessionSource,
    eventSink
) {
    private val orderScreenViewModel =
        (viewModelSource as ViewModelJoiner).holder
            .state
            .value
            .viewModel
        as OrderScreenViewModel

    private val checkResult = FlowBuilders.asReadOnly(
        (sessionSource as PaymentSessionSourceImpl).sessionIdFlow
    )
    /**
     * Starts as null and stays null when the check result or its form parameters are missing.
     */
    private val maybeResult = ResultStates.create<FraudMonDialogState?>(null)

    init {
        viewModelScope.launch {
            loadDialogState()
        }
    }

    suspend fun loadDialogState() {
        val result: FraudMonCheckResult? = orderScreenViewModel.checkResultStore.fraudMonCheckResult()
        val formParameters = result?.formParameters
        if (formParameters != null) {
            // Missing texts become empty strings, so the emitted dialog state never holds null
            // text.
            val header = formParameters.header.orEmpty()
            val textDecline = formParameters.textDecline.orEmpty()
            val buttonDeclineText = formParameters.buttonDeclineText.orEmpty()

            maybeResult.emit(
                FraudMonDialogState(
                    header = header,
                    textDecline = textDecline,
                    buttonDeclineText = buttonDeclineText
                )
            )
        }
    }

    fun handleAction(action: Marker6) {
        // Input that is not a FraudDialogAction throws ClassCastException here.
        val fraudAction = action as FraudDialogAction
        when (fraudAction) {
            // Close action: logs the tap, then asks the fraud handler to dismiss, which requires
            // eventSink to be a DismissibleFraudHandler.
            SnapshotListOps.INSTANCE_2 -> {
                analytics.log(AnalyticsEvent(SdkViewEvent.TOUCH_CLOSE_SDK_BUTTON, 18, 2))
                (eventSink as DismissibleFraudHandler).handleGroupDismiss(NoOpHolder5.INSTANCE)
            }

            FraudActionTypes.DENY_BLOCK_APPEARED -> {
                analytics.log(AnalyticsEvent(SdkViewEvent.LC_DENY_BLOCK_VIEW_APPEARED, 18, 13))
            }

            SnapshotListOps.INSTANCE -> {
                analytics.log(AnalyticsEvent(SdkViewEvent.LC_DENY_BLOCK_VIEW_DISAPPEARED, 18, 14))
            }
        }
    }
}
