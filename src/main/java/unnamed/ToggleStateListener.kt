/*
 * Mirrors checked and unchecked callbacks into a Compose state that starts false, so readers
 * recompose on each toggle.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class ToggleStateListener : ToggleCallbacks {
    val checkedState: ColorState<Boolean> = mutableStateOf(false)

    override fun onChecked() {
        checkedState.value = true
    }

    override fun onUnchecked() {
        checkedState.value = false
    }
}
