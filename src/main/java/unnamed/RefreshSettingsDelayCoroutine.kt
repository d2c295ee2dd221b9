/*
 * Waits 500 ms, refreshes the view model's settings, then clears pendingRefresh; if cancelled
 * during the delay, neither step runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RefreshSettingsDelayCoroutine(private val viewModel: SettingsViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        viewModel.refreshSettings()
        viewModel.pendingRefresh = null
    }
}
