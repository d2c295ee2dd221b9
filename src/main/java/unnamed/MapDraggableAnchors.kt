/*
 * Keeps anchor positions in a map from anchor key to offset, and answers key lookups and
 * nearest-anchor queries by scanning the entries. A missing key gives NaN, and an empty map gives
 * null from both nearest-anchor searches.
 */
package unnamed

import kotlin.math.abs

class MapDraggableAnchors<T>(val anchors: Map<T, Float>) : DraggableAnchors<T> {
    override fun positionOf(anchor: T): Float = anchors[anchor] ?: Float.NaN

    override fun d(): Float = ha3.b0(anchors.values) ?: Float.NaN

    override fun f(): Float = ha3.Z(anchors.values) ?: Float.NaN

    /**
     * Picks the smallest absolute distance; on a tie the earliest entry in map iteration order
     * wins.
     */
    override fun closestAnchor(position: Float): T? =
        anchors.entries.minByOrNull { (_, anchorOffset) ->
            abs(position - anchorOffset)
        }?.key

    override fun hasAnchorFor(key: T) = anchors.containsKey(key)

    /**
     * Only anchors on the requested side get a finite distance; e.g. position 50 with anchors at 0
     * and 100, searching upwards, gives the anchor at 100, since 0 yields -50, mapped to infinity.
     * If no anchor lies on that side, the first entry is returned.
     */
    override fun closestAnchor(
        position: Float,
        searchUpwards: Boolean
    ): T? = anchors.entries.minByOrNull { (_, anchorOffset) ->
        val distance =
            if (searchUpwards) anchorOffset - position else position - anchorOffset
        if (distance < 0) Float.POSITIVE_INFINITY else distance
    }?.key

    /**
     * Two anchors are considered to be equal when their backing maps are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is MapDraggableAnchors<*> -> false
        else -> anchors == other.anchors
    }

    /**
     * Scales the map hash, so equal maps give equal hashes, in line with equals.
     */
    override fun hashCode() = 31 * anchors.hashCode()

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
