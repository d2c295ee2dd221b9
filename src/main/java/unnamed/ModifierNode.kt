/*
 * A Modifier.Node that also serves as an EventHandler, returning itself from every handle call.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

internal class ModifierNode : Modifier.Node(), EventHandler {

    var owner: Alignment3? = null

    var enabled: Boolean = false

     override fun handle(density: Density, placement: Any?): Any? = this
}
