/*
 * Calls g0(false) on the node only when c() returns true.
 */
package unnamed

import androidx.compose.ui.node.e

val ResetLayoutLambda = { node: e ->
    if (node.c()) {
        node.g0(false)
    }
    Unit
}
