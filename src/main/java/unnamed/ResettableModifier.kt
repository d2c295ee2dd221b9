/*
 * A Compose modifier element that also exposes a reset() call.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ResettableModifier : Modifier.Element {
    fun reset()
}
