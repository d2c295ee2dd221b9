/*
 * Measures one child, hands its size and constraints to measureBlock, stores the returned anchors
 * and item in the shared LazyState cache, then places the child at its measured size. cache and
 * measureBlock must be set before the first measure pass.
 */
package unnamed

import kotlin.Pair

import kotlin.jvm.functions.Function2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope

private class AnimatedMeasureNode<T> : LayoutMeasureNode, Modifier.Node() {
    lateinit var cache: LazyState<T>

    lateinit var measureBlock: Function2<PackedIntSize, Constraints, Pair<AnchorSet<T>, T>>

    lateinit var orientation: AxisOrientation

    private var measuredOnce = false

    override fun S1() {
        measuredOnce = false
    }

    override fun MeasureScope.measure(
        measurable: LayoutMeasurable,
        constraints: Constraints
    ): LayoutResult {
        val placeable = measurable.measure(constraints)
        // Non-lookahead passes always recompute anchors, while lookahead passes do so only until
        // one lookahead pass has run; S1 clears that mark.
        if (!isLookingAhead || !measuredOnce) {
            // Width goes in the high 32 bits and height in the low 32, masked so a sign bit cannot
            // spill into the width; e.g. 100 by 50 packs as (100 shl 32) or 50.
            val size = PackedIntSize((placeable.width.toLong() shl 32) or
                    (placeable.height.toLong() and 0xffffffffL))

            measureBlock(size, constraints).also { (anchors, item) ->
                cache.apply {
                    if (currentAnchors() != anchors) {
                        anchorsState.value = anchors

                        // If the lock is free, the anchors read back after the write decide
                        // whether the offset moves to the item; if it is busy, only the target is
                        // set.
                        lockHolder.withLockNoSuspend(fallback = {
                            updateTarget(item)
                        }) {
                            val currentX = currentAnchors().positionOf(item)
                            if (!currentX.isNaN()) {
                                position.setX(currentX)
                                updateTarget(null)
                            }
                            updateCurrent(item)
                        }
                    }
                }
            }
        }

        measuredOnce = measuredOnce || isLookingAhead
        val width = placeable.width
        val height = placeable.height

        return layout(width, height, emptyMap(), PlacementBlock(this, this@AnimatedMeasureNode, placeable))
    }
}
