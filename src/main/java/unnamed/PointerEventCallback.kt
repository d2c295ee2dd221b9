/*
 * A modifier element that exposes a no-argument onPointerEvent callback.
 */
package unnamed

import androidx.compose.ui.Modifier

@ModifierMarker
interface PointerEventCallback : Modifier.Element {
    fun onPointerEvent()
}
