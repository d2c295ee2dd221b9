/*
 * Calls onError five seconds after isError becomes true, unless isError turns false first.
 */
package sid.sdk.ui.utils.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
internal fun WhenErrorWaitAndCall(isError: Boolean, onError: () -> Unit) {
    // Changing isError cancels the pending wait and restarts it with the new value.
    LaunchedEffect(isError) {
        delay(5000)
        if (isError) onError()
    }
}
