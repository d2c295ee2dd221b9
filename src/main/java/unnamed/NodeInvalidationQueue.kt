/*
 * Batches queued modifier nodes, each with the target it was queued for, and handles them in one
 * deferred pass that walks the subtree below each entry to find nodes to re-invalidate. Two pairs
 * of parallel lists form the queue: the node at index i in a node list belongs with the target at
 * index i in its target list, so both must be appended together. scheduleInvalidation coalesces
 * requests through dirty and hands a single block to owner.A. That block drains the measure pair,
 * then the layout pair, and calls b2 once on each node it collected.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView

class NodeInvalidationQueue(val owner: AndroidComposeView) {

    val layoutNodes = ObservableList<androidx.compose.ui.node.a>(arrayOfNulls(16))
    val layoutTargets = ObservableList<FunctionHolder<*>>(arrayOfNulls(16))

    val measureNodes = ObservableList<androidx.compose.ui.node.e>(arrayOfNulls(16))
    val measureTargets = ObservableList<FunctionHolder<*>>(arrayOfNulls(16))
    /**
     * Stays true from the first request until the queued block starts running; while it is set,
     * further requests add no second block.
     */
    var dirty = false

    fun scheduleInvalidation() {
        if (!dirty) {
            dirty = true
            owner.A {
                // Cleared before the queues are drained, so a request made while this block runs
                // schedules another block.
                dirty = false

                // A set, so a node reached from several queued entries, or from both lists, gets
                // b2 called only once.
                val set = HashSet<androidx.compose.ui.node.a>()
                val measureContent = measureNodes.content
                val measureCount = measureNodes.size
                for (index in 0 until measureCount) {
                    val modifierNode = measureContent[index] as androidx.compose.ui.node.e
                    val target = measureTargets.content[index] as FunctionHolder<*>
                    // The walk starts from the node held in E.f of each entry, and only when that
                    // node's n flag is set; entries that fail the check are discarded by the clear
                    // below.
                    val head = modifierNode.E.f
                    if (head.n) {
                        visitSubtreeIf(head, target, set)
                    }
                }
                measureNodes.clear()
                measureTargets.clear()

                val layoutContent = layoutNodes.content
                val layoutCount = layoutNodes.size
                for (index in 0 until layoutCount) {
                    val modifierNode = layoutContent[index] as androidx.compose.ui.node.a
                    val target = layoutTargets.content[index] as FunctionHolder<*>
                    if (modifierNode.n) {
                        visitSubtreeIf(modifierNode, target, set)
                    }
                }
                layoutNodes.clear()
                layoutTargets.clear()

                set.forEach {
                    it.b2()
                }
            }
        }
    }

    companion object {
        /**
         * Walks depth-first below node.a with an explicit stack, collecting every node of type a
         * whose o is a LocalValueConsumer and whose r contains targetType. Branches below a node
         * whose providedValues() contains targetType are not descended.
         */
        @JvmStatic
        fun visitSubtreeIf(
            node: Modifier.c,
            targetType: FunctionHolder<*>,
            nodesToReInvalidate: HashSet<androidx.compose.ui.node.a>
        ) {
            val supportsCheckPresent = node.a.n
            if (!supportsCheckPresent) {
                Preconditions3.throwIllegalState("visitSubtreeIf called on an unattached node")
            }
            val stack = ObservableList<Modifier.c>(arrayOfNulls(16))
            val child = node.a.f
            // When node.a has no f node, the walk starts from the children of node.a instead.
            if (child == null) {
                NodeTraversal.addChildren(stack, node.a)
            } else {
                stack.add(child)
            }
            outer@ while (stack.size != 0) {
                val n = stack.removeAt(stack.size - 1)
                // Nodes without bit 32 in d are not inspected themselves; only their children are
                // pushed.
                if ((n.d and 32) == 0) {
                    NodeTraversal.addChildren(stack, n)
                    continue
                }
                var endNode: Modifier.c? = n
                while (endNode != null) {
                    if ((endNode.c and 32) != 0) {
                        var mutableStack: ObservableList<Modifier.c>? = null
                        var nextN: Modifier.c? = endNode
                        while (nextN != null) {
                            if (nextN is LocalValueNode) {
                                val node = nextN as LocalValueNode
                                if (node is androidx.compose.ui.node.a) {
                                    val isLayoutNode = node.o is LocalValueConsumer
                                    if (isLayoutNode && node.r.contains(targetType)) {
                                        nodesToReInvalidate.add(node)
                                    }
                                }
                                // a node that provides the key hides it from the children of n
                                if (node.providedValues().contains(targetType)) {
                                    // Jumping to the outer loop also abandons the rest of n's f
                                    // chain and any delegates still pending in mutableStack.
                                    continue@outer
                                }
                            } else if ((nextN.c and 32) != 0 && nextN is DelegatingModifierNode) {
                                val delegatingNode = nextN as DelegatingModifierNode
                                var delegateNode = delegatingNode.delegate
                                var count = 0
                                // Counts the delegates that have bit 32 in c. With exactly one, it
                                // becomes nextN and is checked at once; with several, all of them
                                // go onto mutableStack, including the first, which is moved off
                                // nextN, and they are popped one by one.
                                while (delegateNode != null) {
                                    if ((delegateNode.c and 32) != 0) {
                                        count++
                                        if (count == 1) {
                                            nextN = delegateNode
                                        } else {
                                            if (mutableStack == null) {
                                                mutableStack = ObservableList<Modifier.c>(arrayOfNulls(16))
                                            }
                                            if (nextN != null) {
                                                mutableStack.add(nextN)
                                                nextN = null
                                            }
                                            mutableStack.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending delegate from mutableStack through popOrNull;
                            // a null result ends the scan of this chain element.
                            nextN = NodeTraversal.popOrNull(mutableStack)
                        }
                    }
                    endNode = endNode.f
                }
                // Children are pushed only after n's whole chain has been scanned without reaching
                // a provider of targetType.
                NodeTraversal.addChildren(stack, n)
            }
        }
    }
}
