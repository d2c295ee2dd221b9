/*
 * View model for the fraud-monitoring decline screen. It fills formState with header, decline text
 * and button text from the check result, and reports screen actions to analytics. The review data
 * is read once from saved state at construction, and a coroutine is started in viewModelScope
 * during init.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

class FraudMonDeclineViewModel(
    analytics: otb,
    screenState: q4c,
    dependencies: vpj,
    @JvmField val eventSink: eu1,
    savedStateManager: qhk
) : dy8(analytics, screenState, eventSink) {

    @JvmField
    val fraudMonReview: phj = ((savedStateManager as thj).b.a.value as l6i).a as phj

    @JvmField
    val fraudMonResultMode: ene = lx1.j((screenState as kdk).z)

    @JvmField
    val formState: pmg = lsd.a(null)

    init {
        n02.d(viewModelScope, null, null, s0k(this, null), 3)
    }

    suspend fun showFraudMonDecline() {
        // Returns without touching formState when there is no check result or when the result has
        // no form parameters.
        val fraudMonCheckResult: FraudMonCheckResult = fraudMonReview.a.a().takeIf { it != null } ?: return
        val formInfo = fraudMonCheckResult.formParameters.takeIf { it != null } ?: return

        // A missing header, decline text or button text is replaced with an empty string.
        this.formState.k(
            null,
            tgk(
                formInfo.header ?: "",
                null,
                formInfo.textDecline ?: "",
                null,
                formInfo.buttonDeclineText ?: "",
                null,
                234
            )
        )
    }

    fun onAction(action: ryj) {
        // Precondition: action must be an anj or the cast throws. Actions other than the three
        // below are ignored.
        val fraudMonAction = action as anj
        val analytics = this.a_6
        when (fraudMonAction) {
            kxj.a_6 -> {
                // Only the payment-methods button also sends an event through eventSink, which
                // must be a pie.
                analytics.c(o7k(qdj.TOUCH_TO_PAYMENT_METHODS_BUTTON, 17, 2, null, null, null, null, 120))
                (eventSink as pie).a(xnb.a)
            }

            pqh.a -> {
                analytics.c(o7k(qdj.LC_DENY_VIEW_APPEARED, 17, 13, null, null, null, null, 120))
            }

            z60.a -> {
                analytics.c(o7k(qdj.LC_DENY_VIEW_DISAPPEARED, 17, 14, null, null, null, null, 120))
            }
        }
    }
}
