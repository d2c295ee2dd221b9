/*
 * Contract for a holder that supplies a badge Modifier.Node, with optional no-op start and stop
 * hooks.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierHolder {

    fun onStart() {}

    fun onStop() {}

    fun getBadge(): Modifier.Node

}
