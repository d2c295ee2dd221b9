/*
 * Exposes a LayoutNode through the LayoutCoordinates interface by forwarding to its outer
 * coordinator. Conversions to and from window and screen space shift positions by offsetInRoot(),
 * which offsetFrom computes by measuring against the root. offsetFrom takes one of three routes:
 * integer offsets through a common lookahead ancestor, a route through both roots, or a route
 * through the root for other kinds of coordinates. parentCoordinates and the last route of
 * offsetFrom require the node to be attached and fail otherwise.
 */
package unnamed

public class DelegatingLayoutCoordinates(public val coordinator: LayoutNode) : LayoutCoordinates {

    public override fun windowToLocal(relativeToWindow: Long): Long {
        return Offsets.plus(coordinator.outerCoordinator.windowToLocal(relativeToWindow), offsetInRoot())
    }

    public override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long {
        return offsetFrom(sourceCoordinates, relativeToSource)
    }

    public override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect {
        return coordinator.outerCoordinator.localBoundingBoxOf(sourceCoordinates, clipBounds)
    }

    public override fun localToRoot(relativeToLocal: Long): Long {
        return coordinator.outerCoordinator.localToRoot(Offsets.plus(relativeToLocal, offsetInRoot()))
    }

    public override fun transformToScreen(matrix: FloatArray) {
        coordinator.outerCoordinator.transformToScreen(matrix)
    }

    public override val parentCoordinates: LayoutCoordinates?
        get() {
            if (!isAttached) {
                Preconditions3.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true")
            }
            // The parent is the wrapped coordinator of the node's outer coordinator; null is
            // returned when it or its lookahead delegate is absent.
            val parent = coordinator.outerCoordinator.layoutNode.nodes.outerCoordinator.wrapped
            if (parent != null) {
                val parentDelegate = parent.lookaheadDelegate
                if (parentDelegate != null) {
                    return parentDelegate.coordinator
                }
            }
            return null
        }

    public override fun localToWindow(relativeToLocal: Long): Long {
        return coordinator.outerCoordinator.localToWindow(Offsets.plus(relativeToLocal, offsetInRoot()))
    }

    /**
     * Example: width 3 and height 5 pack to 0x0000000300000005.
     */
    public override val size: Long
        get() {
            val placeable = coordinator
            // Width in the upper 32 bits, height in the lower 32 bits.
            return (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
        }

    /**
     * Subtracts the outer coordinator's own position relative to the root from the offset that
     * offsetFrom reports against root.coordinator.
     */
    public fun offsetInRoot(): Long {
        val delegate = coordinator
        val root = LayoutNodeUtils.getRootLayoutNode(delegate)
        return Offsets.minus(
            offsetFrom(root.coordinator, 0L),
            delegate.outerCoordinator.localPositionOfOther(root.outerCoordinator, 0L)
        )
    }

    /**
     * Attachment follows the tail of the outer coordinator.
     */
    public override val isAttached: Boolean
        get() = coordinator.outerCoordinator.tail.isAttached

    public fun offsetFrom(other: LayoutCoordinates, relativeToOther: Long): Long {
        val delegate = coordinator
        // Relative positions are rounded to integers on this path, so a fractional relativeToOther
        // loses its fraction.
        if (other is DelegatingLayoutCoordinates) {
            val otherDelegate = other.coordinator
            val otherCoordinator = otherDelegate.outerCoordinator
            otherCoordinator.ensureInnerCoordinator()
            val commonAncestor = delegate.outerCoordinator.findCommonAncestor(otherCoordinator).lookaheadDelegate
            if (commonAncestor != null) {
                // Example: other at (10, 4) from the ancestor, relativeToOther rounded to (1, 1),
                // and this node at (3, 2) give (8, 3), returned as the floats 8.0 and 3.0.
                val offset = IntOffsets.minus(
                    IntOffsets.plus(otherDelegate.offsetBetween(commonAncestor, false), OffsetConversions.round(relativeToOther)),
                    delegate.offsetBetween(commonAncestor, false)
                )
                // Each integer half becomes the raw bits of the matching float coordinate.
                return ((offset shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                    ((offset and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
            }
            // Without a common ancestor, both positions are taken up to their roots, each root's
            // outerOffset is included, and the roots' wrapped coordinators convert between the two
            // trees.
            val otherRoot = LayoutNodeUtils.getRootLayoutNode(otherDelegate)
            val otherOffset = IntOffsets.plus(
                IntOffsets.plus(otherDelegate.offsetBetween(otherRoot, false), otherRoot.outerOffset),
                OffsetConversions.round(relativeToOther)
            )
            val thisRoot = LayoutNodeUtils.getRootLayoutNode(delegate)
            val offset = IntOffsets.minus(
                otherOffset,
                IntOffsets.plus(delegate.offsetBetween(thisRoot, false), thisRoot.outerOffset)
            )
            val position = ((offset shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                ((offset and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
            // Both roots must have a wrapped coordinator; a null one throws NullPointerException
            // here.
            val thisRootParent = thisRoot.outerCoordinator.wrapped!!
            val otherRootParent = otherRoot.outerCoordinator.wrapped!!
            return thisRootParent.localPositionOfOther(otherRootParent, position)
        }
        // For any other kind of coordinates, the position is taken against this node's root and
        // the root's outerOffset is removed. Then the position of other, as seen from the root's
        // parent or from the root itself, is added.
        val root = LayoutNodeUtils.getRootLayoutNode(delegate)
        val rootCoordinator = root.outerCoordinator
        val offset = offsetFrom(root.coordinator, relativeToOther)
        val rootOffset = root.outerOffset
        val local = Offsets.minus(
            offset,
            ((rootOffset shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                ((rootOffset and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
        )
        if (!rootCoordinator.tail.isAttached) {
            Preconditions3.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true")
        }
        rootCoordinator.ensureInnerCoordinator()
        val parent = rootCoordinator.wrapped
        return Offsets.plus(local, (parent ?: rootCoordinator).localPositionOfOther(other, 0L))
    }

    /**
     * Like windowToLocal, adds offsetInRoot() after the outer coordinator's conversion rather than
     * before it.
     */
    public override fun screenToLocal(relativeToScreen: Long): Long {
        return Offsets.plus(coordinator.outerCoordinator.screenToLocal(relativeToScreen), offsetInRoot())
    }

    // Converts the given position, shifted by offsetInRoot().
    public override fun localToScreen(relativeToLocal: Long): Long {
        return coordinator.outerCoordinator.localToScreen(Offsets.plus(relativeToLocal, offsetInRoot()))
    }

    public override fun transformFrom(sourceCoordinates: LayoutCoordinates, matrix: FloatArray) {
        coordinator.outerCoordinator.transformFrom(sourceCoordinates, matrix)
    }
}
