/*
 * Finds the first modifier node of a layout node that implements SemanticsModifierNode, then wraps
 * it with the layout node's collapsed semantics into a SemanticsNode. The walk starts at the head
 * of the node chain and is skipped when no node carries the semantics bit. It also descends into
 * DelegatingNode delegates: a single match is followed directly, and several matches are kept on a
 * stack. Callers must pass a layout node that has such a node; otherwise found!! throws.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/**
 * Builds a [SemanticsNode] for the first semantics modifier node of [layoutNode],
 * also looking into delegated nodes.
 */
fun SemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    val head = layoutNode.nodes.head
    var node: Modifier.Node? = head
    var found: Modifier.Node? = null
    // 8 is the kind mask of semantics nodes
    if (head.aggregateChildKindSet and 8 != 0) {
        outer@ while (node != null) {
            // Only nodes whose own kind set has the semantics bit are searched. The others are
            // passed over while the walk moves down the chain.
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@outer
                    }
                    // count tracks how many delegates, linked through child, carry the semantics
                    // bit.
                    if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate: Modifier.Node? = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    // A second match pushes both the pending current node and this
                                    // delegate onto a stack, created only when needed with room
                                    // for 16, so every matching branch is visited.
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            // Exactly one match: loop again with current already set to it,
                            // without using the stack.
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            // The aggregate set covers this node and every node after it, so once it lacks the bit
            // no later node can match and the walk stops.
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }

    val semanticsNode = (found!! as SemanticsModifierNode).node
    // A layout node without collapsed semantics gets an empty SemanticsConfiguration.
    return SemanticsNode(
        semanticsNode,
        mergingEnabled,
        layoutNode,
        layoutNode.collapsedSemantics ?: SemanticsConfiguration()
    )
}
