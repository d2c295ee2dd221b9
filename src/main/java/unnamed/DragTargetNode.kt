/*
 * A modifier node that routes drag-and-drop events through a chosen target. parentNode holds the
 * descendant picked as the drop target for the current drag position; enter and exit events go to
 * childNode when it is set and otherwise to parentNode. updateDropTarget picks parentNode again on
 * each event, keeping it while the position still matches and otherwise searching descendants,
 * then passes exit, update and detach calls between the old and new choice. detachChildren and S1
 * clear the links.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.compose.ui.Modifier

public class DragTargetNode() : Modifier.Node(), DataSupplier, DragAndDropChild, FrameListener {

    public var parentNode: DragTargetNode? = null
    public var childNode: DragAndDropChild? = null
    /**
     * Never reassigned, so data always reports NONE.
     */
    public val targetKind: DragTargetKind = DragTargetKind.NONE
    public var timestamp: Long = 0

    // The argument is accepted but not used.
    public constructor(source: Any?) : this()

    /**
     * A set parentNode decides alone, even when it answers false; childNode is asked only when
     * parentNode is null.
     */
    override fun containsDropTarget(event: DragAndDropEvent): Boolean = parentNode?.containsDropTarget(event)
        ?: childNode?.containsDropTarget(event) ?: false

    override val data: Any?
        get() = targetKind

    override fun onFrameTime(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun dragExited(event: DragAndDropEvent) {
        childNode?.dragExited(event) ?: parentNode?.dragExited(event)
    }

    /**
     * Drops both links without notifying either node.
     */
    override fun S1() {
        childNode = null
        parentNode = null
    }

    override fun detachChildren(event: DragAndDropEvent) {
        val detach: (DragTargetNode) -> TraversalResult = { target ->
            if (!target.node.isAttached) TraversalResult.SkipSubtreeAndContinueTraversal else {
                target.childNode?.detachChildren(event)
                target.childNode = null
                target.parentNode = null
                TraversalResult.ContinueTraversal
            }
        }
        // This node is visited first, then its descendants.
        if (detach(this) != TraversalResult.ContinueTraversal) return
        TraversalUtils.traverseDescendants(this, detach)
    }

    override fun dragEntered(event: DragAndDropEvent) {
        childNode?.dragEntered(event) ?: parentNode?.dragEntered(event)
    }

    /**
     * Both links are notified, but only parentNode is cleared; childNode stays set.
     */
    override fun dragDetach(event: DragAndDropEvent) {
        childNode?.dragDetach(event)
        parentNode?.dragDetach(event)
        parentNode = null
    }

    override fun updateDropTarget(event: DragAndDropEvent) {
        val current = parentNode
        // Keeps the current target while the drag position still matches it; otherwise an
        // unattached node yields null, and an attached one takes the first eligible descendant
        // under the position.
        val next = current?.takeIf { DragTargetUtils.isSameTarget(current, FileUtils.getDragPosition(event)) } ?: run {
            if (!node.isAttached) null else {
                val result: Ref.ObjectRef<DataSupplier?> = Ref.ObjectRef()
                TraversalUtils.traverseDescendants(this@DragTargetNode) { candidate: DragTargetNode ->
                    if (NodeOwnerUtils.requireOwner(this@DragTargetNode)
                            .dragAndDropManager
                            .isEligible(candidate) &&
                        DragTargetUtils.isSameTarget(candidate, FileUtils.getDragPosition(event))) {
                        result.element = candidate
                        // Stops at the first match, so an earlier descendant in traversal order
                        // wins over later ones.
                        TraversalResult.CancelTraversal
                    } else TraversalResult.ContinueTraversal
                }
                result.element as DragTargetNode?
            }
        }
        when {
            // The branches split on whether the target appeared, vanished, changed or stayed; only
            // when it stays does one updateDropTarget call forward the event, to next or, with no
            // target, to childNode.
            next != null && current == null -> {
                next.dragExited(event)
                next.updateDropTarget(event)
                childNode?.dragDetach(event)
            }
            next == null && current != null -> {
                childNode?.let {
                    it.dragExited(event)
                    it.updateDropTarget(event)
                }
                current.dragDetach(event)
            }
            // Both sides are non-null here, since the branches above took every case with exactly
            // one null.
            next != current -> {
                next?.let {
                    it.dragExited(event)
                    it.updateDropTarget(event)
                }
                current?.dragDetach(event)
            }
            next != null -> next.updateDropTarget(event)
            else -> childNode?.updateDropTarget(event)
        }
        // Assigned after the hand-off, so a null result also clears the previous target.
        parentNode = next
    }
}
