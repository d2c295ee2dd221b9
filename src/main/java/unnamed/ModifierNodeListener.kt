/*
 * A Modifier element that also gives implementers a dispose callback.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierNodeListener : Modifier.Element {
    fun onDispose()
}
