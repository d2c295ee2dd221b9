/*
 * Runs one of two suspend actions chosen by kind. Kind 0 casts the payload to order feedback and
 * emits it from the host view model's flow. Any other kind treats the host as the SDK bottom
 * sheet, runs its auth chain over the payload list and posts the result. A cast fails if the host
 * or payload does not match the kind.
 */
package unnamed

import ru.evtatia.sdk.auth.acceptTerms.FailureResult

import java.util.concurrent.CancellationException
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import spay.sdk.RedirectActivity

class OrderFeedbackStartJob(
    private val host: Any,
    private val payload: Any,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Publishes the order feedback to the view model's state flow.
                val orderFeedback = payload as OrderFeedbackDomain
                (host as OrderFeedbackViewModel).selectedOptionFlow.emit(orderFeedback)
            }
            else -> {
                // Runs the SDK scenario chain and posts its result, or a failure result on error.
                val fragment = host as SdkFlowBottomSheetFragment
                val scenes = payload as List<*>
                try {
                    val auth = fragment.emissionsAuth
                    val activity = fragment.requireActivity()
                    fragment.resultChannel().post(auth.runChain(scenes, activity as RedirectActivity))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of posting a failure
                    // result, which the generic catch below would otherwise do.
                    throw e
                } catch (e: Throwable) {
                    e.toString()
                    fragment.resultChannel().post(FailureResult())
                }
            }
        }
    }
}
