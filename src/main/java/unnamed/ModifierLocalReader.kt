/*
 * Looks up modifier-local values by walking from a node up through its ancestors and their
 * delegates until one ancestor's provider has the requested holder. The search climbs the current
 * layout node's chain node by node, then jumps to the tail of the parent layout node. It descends
 * into delegates with a small explicit stack.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/**
 * A node that provides values through [provider] and reads the values provided by its
 * ancestors. [read] returns the value of the nearest ancestor that provides the holder, or the
 * holder's default value if none does.
 */
interface ModifierLocalReader : ModifierHolder, ValueReader {

    @Suppress("UNCHECKED_CAST")
    override fun <T> read(holder: FunctionHolder<T>): T {
        check(badge.isAttached) { "ModifierLocal accessed from an unattached node" }
        check(badge.isAttached) { "visitAncestors called on an unattached node" }
        // walk up the ancestors, including delegated nodes, looking for a provider of the holder
        var node: Modifier.Node? = badge.parent
        var layoutNode: LayoutNode? = requireLayoutNode(this)
        while (layoutNode != null) {
            // If the head's aggregated kind set lacks bit 0x20, the whole chain of this layout
            // node is skipped without visiting its nodes.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x20) != 0) {
                while (node != null) {
                    if ((node.kindSet and 0x20) != 0) {
                        var current: Modifier.Node? = node
                        var stack: NodeVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is ModifierLocalReader) {
                                if (current.provider().has(holder)) {
                                    return current.provider().get(holder) as T
                                }
                            } else if ((current.kindSet and 0x20) != 0 && current is DelegatingNode) {
                                // A single delegate with bit 0x20 simply replaces current. Once a
                                // second one is found, current and every later match go on the
                                // stack to be visited in turn.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x20) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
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
                                    continue
                                }
                            }
                            // Reached when current is a reader without the holder or has no single
                            // matching delegate, so the search resumes with the next stacked node.
                            current = stack.pop()
                        }
                    }
                    node = node.parent
                }
            }
            layoutNode = layoutNode.parent
            node = layoutNode?.nodes?.tail
        }

        // No ancestor provided the holder, so the holder's own default is built by invoking
        // valueProvider.
        return holder.valueProvider.invoke()
    }

    /**
     * Returns EmptyCodec unless an implementer overrides it.
     */
    fun provider(): AbstractCodec = EmptyCodec
}
