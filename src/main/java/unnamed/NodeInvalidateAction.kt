package unnamed

import androidx.compose.ui.Modifier

/**
 * Invalidates node, cast to InvalidatableNode, on every invocation; the cast throws otherwise.
 */
internal class NodeInvalidateAction(private val node: Modifier.b, owner: androidx.compose.ui.node.a) : Function0<Unit> {
    override operator fun invoke() {
        (node as InvalidatableNode).invalidate()
    }
}
