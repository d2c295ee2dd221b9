/*
 * Modifier node that tracks a pointer-driven request and resolves a target through its subtree. On
 * the main pass, action 4 on a matching pointer marks this node pending. If no ancestor is already
 * pending, the node then picks a target from its descendants. Action 5, cancel and reset end the
 * request and hand the target to a pending descendant, if there is one. The pendingRequest flag is
 * shared state that ancestor and descendant visitors read. Subclasses decide which pointer types
 * match and what applying a target does.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.compose.ui.Modifier

abstract class PendingFocusNode(
    target: NoOpHolder4?,
    spec: DpTouchBoundsExpansion?
) : Modifier.Node(), TraversableNode, PointerInputNode, CompositionLocalConsumerNode {
    var spec: DpTouchBoundsExpansion? = spec
    var target: NoOpHolder4? = target
    var pendingRequest = false

    /**
     * With a spec, packs paddings of 10 and 40 dp, rounded to pixels at this node's density, into
     * one Long. The spec's contents are never read.
     */
    override fun getPaddingPx(): Long {
        val spec = spec
        if (spec != null) {
            val density = NodeLocator.resolve(this).density
            val h1 = with(density) { 10.0f.dpToRoundedPx() }
            val h2 = with(density) { 40.0f.dpToRoundedPx() }
            val v1 = with(density) { 10.0f.dpToRoundedPx() }
            val v2 = with(density) { 40.0f.dpToRoundedPx() }
            return PackedComponents.packComponents(h1, h2, v1, v2)
        } else {
            return PackedComponents.DEFAULT_PACKED
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        if (pass == PointerEventPass.Main) {
            val pointers = pointerEvent.pointers
            val size = pointers.size
            for (i in 0 until size) {
                // Only the first matching pointer decides, and any action besides 4 or 5 is
                // ignored.
                if (isMatchingType(pointers[i].type)) {
                    val eventType = pointerEvent.pointerAction
                    if (eventType == 4) {
                        pendingRequest = true
                        startRequest()
                        return
                    } else if (eventType == 5) {
                        finishRequest()
                        return
                    } else {
                        return
                    }
                }
            }
        }
    }

    override fun onCancelPointerInput() {
        finishRequest()
    }

    abstract fun isMatchingType(type: Int): Boolean

    abstract fun applyTarget(target: NoOpHolder4?)

    fun resolveTarget() {
        val foundNode = Ref.ObjectRef<PendingFocusNode>()
        NodeTraversal.visitDescendants(this, ViewBindingLambda2(foundNode))
        val node = foundNode.element
        // Uses the found node's target when it has one, else this node's own.
        val newTarget = if (node == null || node.target == null) target else node.target
        applyTarget(newTarget)
    }

    fun startRequest() {
        val stopTraversal = Ref.BooleanRef()
        // Stays true unless PendingClearVisitor finds a pending ancestor, which then keeps control
        // of the target.
        stopTraversal.element = true
        val visitor: Function1<Any?, Any?> = PendingClearVisitor(stopTraversal)
        NodeTraversal.visitAncestors(this, visitor)

        if (stopTraversal.element) {
            resolveTarget()
        }
    }

    fun finishRequest() {
        // Makes repeat calls from action 5, cancel and reset no-ops after the first.
        if (pendingRequest) {
            pendingRequest = false
            // When detached, only the flag is cleared.
            if (isAttached) {
                val foundNode = Ref.ObjectRef<PendingFocusNode>()
                val visitor: Function1<Any?, Any?> = PendingFocusFinder(foundNode)
                NodeTraversal.visitDescendants(this, visitor)

                val node = foundNode.element
                // A pending descendant re-resolves the target. Without one, the target is cleared
                // with null.
                if (node != null) {
                    node.resolveTarget()
                } else {
                    applyTarget(null)
                }
            }
        }
    }

    override fun onPointerInputReset() {
        finishRequest()
    }
}
