/*
 * Modifier element whose implementations receive qj9 values through handleEvent.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierEventHandler : Modifier.Element {
    fun handleEvent(our: qj9)
}
