/*
 * Modifier node exposing a settable string; handle returns the node itself for any event.
 */
package unnamed

import androidx.compose.ui.Modifier

class ValueModifierNode : Modifier.Node(), EventHandler, ValueProvider {
    var value: String? = null

    override fun handle(density: Density, event: Any?): Any? = this

    override fun provideValue(): Any? = value
}
