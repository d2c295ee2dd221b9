/*
 * Passes a layout node received through NodeSetter into the target's layoutNode.
 */
package unnamed

import androidx.compose.ui.node.e

class LayoutNodeHolder(
    val target: ListScrollState2
) : NodeSetter {

    override fun setLayoutNode(node: e) {
        target.layoutNode = node
    }
}
