/*
 * Tears down the BNPL payment session: deactivates the BNPL button, resets the screen state, sends
 * a reset event and a progress report, then clears the cached token, id and session globals,
 * optionally restoring the base pay strategy and waiting for the flow controller's next step.
 */
package unnamed

import spay.sdk.d
import spay.sdk.domain.model.PayStrategy
import spay.sdk.view.BnplButtonCompositeView

class BnplSessionReset(
  val session: ScreenState3,
  val eventSink: EventSink,
  val paymentSheet: PaymentSheet,
  val progressReporter: ProgressReporter,
  val flowController: FlowController,
  val sessionStore: SPayTokenProvider,
  sessionCache: SessionCache,
  sessionConfig: SessionConfig
) {
    /**
     * Suspends only when skipFlowReload is false, inside awaitNext; resetPayStrategy decides
     * whether the pay strategy falls back to BasePay.
     */
    suspend fun clearSession(resetPayStrategy: Boolean, skipFlowReload: Boolean) {
        paymentSheet.listeners[PaymentKind.BNPL]?.onStateChanged(ButtonActiveState(false))
        (session as ScreenStateImpl).reset(5)
        (eventSink as EventSinkImpl).send(SessionEvent(ResetAction, null, false))
        paymentSheet.listeners[PaymentKind.BNPL]?.onStateChanged(ButtonActiveState(false))
        (progressReporter as ProgressReporterImpl).report(4)
        // The call runs while holding SdkSessionState.LOCK, so it cannot interleave with other
        // code that locks the same object.
        synchronized(SdkSessionState.LOCK) {
            d.h.a()
        }
        SdkSessionState.cachedToken = null
        SdkSessionState.cachedId = null
        d.i = null
        (session as ScreenStateImpl).currentStep = 0
        (session as ScreenStateImpl).isVisibleFlow.set(null, true)
        BnplButtonCompositeView.c = false
        if (resetPayStrategy) {
            (session as ScreenStateImpl).payStrategyFlow.set(null, PayStrategy.BasePay)
        }
        AbstractCodec.isLenient = true
        AbstractCodec.isStrict = true
        flowController.pendingResult = null
        flowController.pendingMessage = ""
        if (!skipFlowReload) {
            flowController.awaitNext()
        }
        SPayTokenProvider.cachedComponent = null
        SessionCache.cachedKey = null
        SessionCache.isActive = false
    }
}
