/*
 * Walks a LayoutNode's modifier nodes from the tail toward the head and applies each semantics
 * node it reaches to the SemanticsConfiguration held in resultRef. Delegating nodes are expanded
 * into their delegates, using an explicit stack when more than one delegate carries the semantics
 * kind bit. The whole walk is skipped when the head's aggregate child kind set lacks that bit.
 * resultRef must already hold a configuration, because the merge flag and applySemantics write
 * into its element.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda

class ModifierChainTraversal(val layoutNode: LayoutNode, val resultRef: ObjectRef<SemanticsConfiguration>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val nodes = layoutNode.nodes
        // 8 is the kind bit of semantics nodes
        if ((nodes.head.aggregateChildKindSet and 8) != 0) {
            // Starts at the tail and follows parent links, so nodes nearer the tail are applied
            // before those nearer the head.
            var node: Modifier.Node? = nodes.tail
            while (node != null) {
                if ((node.kindSet and 8) != 0) {
                    var childNode: Modifier.Node? = node
                    // Created lazily, only when a delegating node has two or more delegates
                    // carrying the semantics bit.
                    var stack: MutableVector<Modifier.Node>? = null
                    while (childNode != null) {
                        when {
                            childNode is SemanticsModifierNode -> {
                                if (childNode.shouldClearDescendantSemantics) {
                                    // A clearing node replaces the whole configuration. Properties
                                    // applied by earlier-visited nodes are dropped, and later
                                    // nodes write onto the fresh one.
                                    resultRef.element = SemanticsConfiguration().apply { isClearingSemantics = true }
                                }
                                if (childNode.shouldMergeDescendantSemantics) {
                                    resultRef.element.isMergingSemanticsOfDescendants = true
                                }
                                with(childNode) { resultRef.element.applySemantics() }
                            }
                            (childNode.kindSet and 8) != 0 && childNode is DelegatingNode -> {
                                // Example: delegates A (semantics), B (not), C (semantics). A
                                // becomes childNode; at C the count is 2, so A and then C are
                                // pushed and childNode becomes null.
                                var count = 0
                                // A single matching delegate is visited next; several are pushed on the stack
                                var delegate: Modifier.Node? = childNode.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            childNode = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            // The null check pushes the first match only once, at
                                            // the second match, even if a third match follows.
                                            if (childNode != null) {
                                                stack.add(childNode)
                                                childNode = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match, the loop re-enters on that delegate
                                // without popping. Zero or several matches fall through to pop.
                                if (count == 1) continue
                            }
                        }
                        // Continue with the next node from the stack
                        childNode = stack.pop()
                    }
                }
                // Moves one node toward the head.
                node = node.parent
            }
        }
    }
}
