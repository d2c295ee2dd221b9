/*
 * Waits until completionAt, then publishes Unit to the view model's completion-window signal.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun scheduleCompletionWindowRefresh(completionAt: Long, now: Long, viewModel: OrderViewModel) {
    delay(completionAt - now)
    viewModel.completionWindowElapsed.value = Unit
}
