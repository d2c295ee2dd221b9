/*
 * Sends each system back press to whatever lambda the Compose state holds at that moment.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState

class NavigationBackHandler(private val callbackHolder: MutableState<() -> Unit>) : OnBackPressedCallback(
    enabled = true
) {
    override fun handleOnBackPressed() {
        callbackHolder.value.invoke()
    }
}
