/*
 * Stores each LayoutNode passed to setNode into the holder's nodeState value.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class NodeModifierHolder(
    private val holder: NodeHolder
) : NodeSetter {

    override fun setNode(node: LayoutNode) {
        node.also { holder.nodeState.value = node }
    }

}
