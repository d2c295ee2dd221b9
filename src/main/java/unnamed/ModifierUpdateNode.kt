/*
 * Modifier.b subtype whose implementers respond through a single update() call.
 */
package unnamed

import androidx.compose.ui.Modifier

@ql4
interface ModifierUpdateNode : Modifier.b {
    fun update()
}
