/*
 * A Compose modifier node whose ScreenController attach does nothing.
 */
package unnamed

import androidx.compose.ui.Modifier

class ContentDrawModifier : Modifier.Node(), ScreenController {
    override fun attach(valueSetter: ValueSetter) {}
}
