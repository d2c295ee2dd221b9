/*
 * Flow collector that maps each incoming ConfirmationEvent's state to a ReviewMode and forwards it
 * downstream, sending null for NoConfirmationState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConfirmationModeFilter(
    val downstream: FlowCollector<ReviewMode?>,
    context: ConfirmationContext
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = (value as ConfirmationEvent).state
        val mode: ReviewMode? = when (state) {
            is DenyBlockState -> ReviewMode.DENY_BLOCK_MODE
            is DenyState -> ReviewMode.DENY_MODE
            is OtpReviewState -> ReviewMode.OTP_REVIEW_MODE
            is ReviewHintState -> ReviewMode.REVIEW_HINT_MODE
            else -> {
                // Any other state type throws NoWhenBranchMatchedException instead of emitting,
                // and a value that is not a ConfirmationEvent already fails at the cast above.
                if (state != NoConfirmationState) {
                    throw NoWhenBranchMatchedException()
                }
                null
            }
        }
        downstream.emit(mode)
    }
}
