/*
 * Describes a layout tree node: its state, its children and whether it is attached.
 */
package unnamed

interface ComposeLayoutNode : NodeDescriptor {
    val layoutState: NodeLayoutState
    val node: androidx.compose.ui.node.e
    val children: List<ComposeLayoutNode>
    val isAttached: Boolean
}
