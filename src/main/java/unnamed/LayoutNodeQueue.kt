/*
 * Walks a layout node tree depth-first and, for nodes that pass the state checks, notifies every
 * LayoutNodeObserver reachable in the node's modifier chain through the 0x100 bit. Recursion into
 * the children from node.K() happens only when node.U is positive. Nested NodeDelegator chains are
 * followed with a lazily created ObservableList used as an explicit stack. A delegator with a
 * single matching delegate is followed in place, so that case allocates no stack.
 */
package unnamed

import androidx.compose.ui.Modifier

class LayoutNodeQueue {
    val rootNodes = ObservableList<androidx.compose.ui.node.e>(arrayOfNulls<androidx.compose.ui.node.e>(16))
    var nodeArray: Array<androidx.compose.ui.node.e>? = null

    companion object {
        @JvmStatic
        fun dispatchInvalidations(node: androidx.compose.ui.node.e) {
            if (node.U > 0) {
                // Only idle nodes are notified
                if (node.F.d == androidx.compose.ui.node.e.d.Idle &&
                    !node.C() && !node.D() && !node.V &&
                    node.g()
                ) {
                    val head = node.E.f
                    // When head.d lacks bit 0x100 the whole chain walk is skipped. Otherwise the
                    // walk stops at the first node whose d lacks that bit.
                    if (head.d and 0x100 != 0) {
                        var current: Modifier.c? = head
                        while (current != null) {
                            if (current.c and 0x100 != 0) {
                                var stack: ObservableList<Modifier.c>? = null
                                var stackNode: Modifier.c? = current
                                while (stackNode != null) {
                                    if (stackNode is LayoutNodeObserver) {
                                        // 256 is the same 0x100 bit that the masks test.
                                        stackNode.onLayoutNodeChanged(NodeUtils.nodeKind(stackNode, 256))
                                    } else if (stackNode.c and 0x100 != 0 && stackNode is NodeDelegator) {
                                        var delegate: Modifier.c? = stackNode.delegate
                                        var count = 0
                                        // Delegates whose c has 0x100 are gathered. The first
                                        // becomes stackNode; once a second appears, the pending
                                        // first and every later match are pushed. Example:
                                        // delegates A (match), B (no), C (match) give count 2,
                                        // stack [A, C] and stackNode null.
                                        while (delegate != null) {
                                            if (delegate.c and 0x100 != 0) {
                                                count++
                                                if (count == 1) {
                                                    stackNode = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObservableList(arrayOfNulls<Modifier.c>(16))
                                                    }
                                                    if (stackNode != null) {
                                                        stack.add(stackNode)
                                                        stackNode = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        // With exactly one match the inner loop restarts on that
                                        // delegate without popping; with none, or several, the
                                        // next node comes from popNode.
                                        if (count == 1) continue
                                    }
                                    stackNode = NodeUtils.popNode(stack)
                                }
                            }
                            if (current.d and 0x100 == 0) break
                            current = current.f
                        }
                    }
                }
                // node.T is cleared for every node with positive U, including nodes that skipped
                // notification, before each child is visited. Recursion depth equals tree depth.
                node.T = false
                val children = node.K()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchInvalidations(content[i] as androidx.compose.ui.node.e)
                }
            }
        }


    }
}
