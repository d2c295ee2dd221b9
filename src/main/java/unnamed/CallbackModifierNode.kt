/*
 * A modifier node that passes each onPositioned event to its onEvent callback and identifies
 * itself by the shared CallbackNodeKey; onEvent is a var, so the callback can be replaced while
 * the node stays attached.
 */
package unnamed

import androidx.compose.ui.Modifier

class CallbackModifierNode(onEvent: (NodeCoordinates) -> Unit) :
    Modifier.Node(), KeyedNode, PositionAwareNode {
    val attachedAt = CallbackNodeKey
    var onEvent = onEvent

    override fun getNodeKey(): Any? {
        return attachedAt
    }

    override fun onPositioned(event: NodeCoordinates) {
        onEvent(event)
    }

    override fun J1(): Boolean {
        return true
    }
}
