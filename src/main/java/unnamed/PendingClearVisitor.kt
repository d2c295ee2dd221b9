/*
 * Ancestor visitor that stops at the first node with a pending request and clears the shared flag
 * there.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.jvm.internal.Lambda

class PendingClearVisitor(
    val stopTraversal: Ref.BooleanRef
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(node: Any?): Any? {
        // Assumes every visited node is a PendingFocusNode.
        val focusNode = node as PendingFocusNode
        if (focusNode.pendingRequest) {
            stopTraversal.element = false
            return TraversalAction.CancelTraversal
        }
        return TraversalAction.ContinueTraversal
    }
}
