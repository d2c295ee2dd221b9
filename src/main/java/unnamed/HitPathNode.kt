/*
 * Forwards an event pass to each child and reports whether any child returned true; it also
 * removes children whose d.a is zero.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

open class HitPathNode {
    @JvmField
    val children: MutableVector<ayb> = mutableVectorOf()

    @JvmField
    val nodes: MutableObjectList<HitPathNode> = MutableObjectList(10)

    open fun dispatchEventPass(
        cahcePointerInput: y4a<ysd>,
        cachedDetachedCoords: wi9,
        layoutItem: ko8,
        isInBounds: Boolean
    ): Boolean {
        var forward = false
        for (i in 0..<this.children.size) {
            // The call comes before ||, so every child still receives the pass after one has
            // already returned true.
            forward = this.children[i]
                .a(cahcePointerInput, cachedDetachedCoords, layoutItem, isInBounds) || forward
        }
        return forward
    }

    open fun removeEmptyChildren(layoutItem: ko8?) {
        // Walks from the end so that removals never shift the indices still to be visited.
        var i = this.children.size - 1
        while (i >= 0) {
            if (this.children[i].d.a == 0) {
                this.children.removeAt(i)
            }
            i--
        }
    }
}
