/*
 * Collects the focus-target holders registered on a requester and searches below them for a node
 * that can take focus. findFocusTarget walks each attached holder's subtree with an explicit stack
 * of branches. It follows each branch's modifier chain to its first node with the focus-target
 * kind bit, then unpacks delegating nodes until it reaches FocusTargetNode instances to offer to
 * the callback. The companion instances are singletons that are checked by identity before any
 * search.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.findChildCorrespondingToFocusEnter
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

class FocusRequester {
    internal val children = mutableVectorOf<FocusTargetHolder>()

    /**
     * Searches the nodes below every attached holder for focus targets and passes each
     * one found to [onFound]. Returns true if [onFound] accepted a target for any holder.
     */
    internal fun findFocusTarget(onFound: (FocusTargetNode) -> Boolean): Boolean {
        // Cancel and Default are markers and cannot be used to look up a target.
        if (this === Cancel || this === Default) {
            error("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
        }

        // Check if the focusRequester is initialized.
        if (children.isEmpty()) {
            println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
            // An empty holder list returns false after printing the hint, instead of throwing.
            return false
        }

        var success = false
        children.forEach { holder ->
            check(holder.node.isAttached) { "visitChildren called on an unattached node" }
            // Each holder gets its own stack. Popping from the end makes the search depth-first,
            // last added first.
            val branches = mutableVectorOf<Modifier.Node>()
            val child = holder.node.child
            // A holder node with nothing after it in its modifier chain starts from its
            // layout-node children instead.
            if (child == null) {
                branches.addLayoutNodeChildren(holder.node)
            } else {
                branches.add(child)
            }
            search@ while (branches.isNotEmpty()) {
                val branch = branches.removeAt(branches.size - 1)
                // 0x400 is the kind bit of focus target nodes
                if ((branch.aggregateChildKindSet and 0x400) == 0) {
                    // A branch whose aggregate kind set lacks the bit is not inspected itself. Its
                    // layout-node children are queued in its place.
                    branches.addLayoutNodeChildren(branch)
                    continue
                }
                var node: Modifier.Node? = branch
                while (node != null) {
                    if ((node.kindSet and 0x400) != 0) {
                        var stack: MutableVector<Modifier.Node>? = null
                        var current: Modifier.Node? = node
                        while (current != null) {
                            if (current is FocusTargetNode) {
                                // A target that cannot take focus itself is searched through
                                // findChildCorrespondingToFocusEnter, with the Enter direction and
                                // the same callback.
                                val found = if (current.fetchFocusProperties().canFocus) {
                                    onFound(current)
                                } else {
                                    current.findChildCorrespondingToFocusEnter(FocusDirection.Enter, onFound)
                                }
                                if (found) {
                                    success = true
                                    // This stops only the current holder's branches. forEach still
                                    // moves on to the next holder, so onFound can accept more than
                                    // one target.
                                    break@search
                                }
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                // Delegates that carry the bit are counted. A single one is
                                // followed directly. With several, for example A, B and C, all of
                                // them go onto the stack and are popped as C, B, A.
                                var count = 0
                                var delegate = current.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = mutableVectorOf()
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
                            current = stack.pop()
                        }
                        // Only the first node with the bit in a branch's chain is examined, and
                        // nothing under that branch is queued.
                        break
                    }
                    node = node.child
                }
            }
        }
        return success
    }

    companion object {
        /**
         * These are shared markers compared by identity. findFocusTarget throws for Cancel and
         * Default but accepts Redirect.
         */
        val Cancel: FocusRequester = FocusRequester()

        val Redirect: FocusRequester = FocusRequester()

        val Default: FocusRequester = FocusRequester()
    }
}
