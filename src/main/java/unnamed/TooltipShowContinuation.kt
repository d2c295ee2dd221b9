package unnamed

import kotlinx.coroutines.withTimeout

internal class TooltipShowContinuation(
    private val tooltipState: LoadingStateHolder,
    private val tooltipImpl: suspend () -> Unit,
    private val mutatePriority: MutatePriority
) {
    suspend fun show() {
        try {
            // If tooltipImpl runs longer than 1500 ms, it is cancelled and
            // TimeoutCancellationException propagates, but the finally block still runs.
            withTimeout(1500) {
                tooltipImpl()
            }
        } finally {
            // Unless user input is prevented, reset the state once showing has finished.
            if (mutatePriority != MutatePriority.PreventUserInput) {
                tooltipState.reset()
            }
        }
    }
}
