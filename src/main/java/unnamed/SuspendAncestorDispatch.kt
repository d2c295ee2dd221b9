/*
 * Passes the first ny1 node above this one this node's layout coordinates and a bounds provider.
 * The search starts at the node's parent in its own modifier chain. It then moves through each
 * ancestor layout node from tail toward head, skipping chains whose aggregate kind set lacks the
 * bit. Nothing is dispatched when the node is detached or no match exists.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.toSize

// Looks up the nearest ancestor node of type ny1 (kind mask 0x80000), including delegates,
// and hands it this node's coordinates together with the bounds provider.
suspend fun DelegatableNode.dispatchSuspendToAncestor(function: () -> Rect?) {
    if (!node.isAttached) return
    if (!node.isAttached) throwIllegalStateException(
        "visitAncestors called on an unattached node"
    )
    // Starting at the parent keeps this node itself from matching.
    var current: Modifier.Node? = node.parent
    var layout: LayoutNode? = requireLayoutNode()

    var found: ny1? = null
    search@ while (layout != null) {
        // The head's aggregate child kind set covers the whole chain, so a chain without the bit
        // is skipped with one test.
        if ((layout.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x80000) != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is ny1) {
                            found = candidate
                            break@search
                        }
                        if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                            var delegate: Modifier.Node? = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) stack = mutableVectorOf()
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // A single matching delegate is followed directly. With two or more,
                            // all of them, the first included, are pushed and then popped
                            // last-first.
                            if (count == 1) continue
                        }
                        // The popped node becomes the next candidate, and a null candidate ends
                        // this inner walk.
                        candidate = stack.pop()
                    }
                }
                current = current.parent
            }
        }
        layout = layout.parent
        // A parent layout node is entered at its tail, so its chain is walked backward through
        // parent links.
        current = layout?.nodes?.tail
    }

    val ny = found ?: return
    val coordinates = requireLayoutCoordinates()
    // When function returns no rect, the bounds fall back to the node's full size at the origin;
    // for example, 200x50 gives Rect(0, 0, 200, 50).
    ny.F1(coordinates) { function() ?: coordinates.size.toSize().toRect() }
}
