/*
 * Supplies Compose measure policies for a box layout. Two maps, keyed by the nine standard
 * alignments, each hold one prebuilt BoxMeasurePolicy per alignment; one map propagates min
 * constraints and the other does not. selectPolicy reads from the matching map and builds a new
 * policy for any other alignment. placeChild positions a measured child by its own alignment or
 * the box alignment, and Box lays out with a policy that only takes its size from the constraints.
 */
package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object BoxPolicies {
    /**
     * Both maps are filled during object initialization, so selectPolicy does not allocate for any
     * of the nine standard alignments.
     */
    val centeredPolicies = createPolicies(true)

    val defaultPolicies = createPolicies(false)

    init {
        BoxMeasurePolicy(Alignment.TopStart, false)
    }

    /**
     * Fills the incoming maximum size where it is bounded and has no children to place.
     */
    val boxMeasurePolicy = EmptyBoxMeasurePolicy

    /**
     * No content is passed, so the layout has no children and its size comes from
     * EmptyBoxMeasurePolicy alone.
     */
    @Composable
    fun Box(
        modifier: Modifier
    ) {
        Layout(measurePolicy = boxMeasurePolicy, modifier = modifier)
    }

    /**
     * Example: Alignment.Center with propagateMinConstraints true returns the entry built by
     * createPolicies(true); an alignment outside the nine misses the map and gets a fresh
     * BoxMeasurePolicy on each call.
     */
    fun selectPolicy(
        alignment: Alignment,
        propagateMinConstraints: Boolean
    ): MeasurePolicy =
        (if (propagateMinConstraints) centeredPolicies else defaultPolicies)[alignment]
            ?: BoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * The initial capacity of 9 matches the nine alignments put below.
     */
    private fun createPolicies(
        propagateMinConstraints: Boolean
    ): MutableScatterMap<Alignment, MeasurePolicy> = MutableScatterMap<Alignment, MeasurePolicy>(9).apply {
        put(
            Alignment.TopStart,
            BoxMeasurePolicy(Alignment.TopStart, propagateMinConstraints)
        )
        put(
            Alignment.TopCenter,
            BoxMeasurePolicy(Alignment.TopCenter, propagateMinConstraints)
        )
        put(
            Alignment.TopEnd,
            BoxMeasurePolicy(Alignment.TopEnd, propagateMinConstraints)
        )
        put(
            Alignment.CenterStart,
            BoxMeasurePolicy(Alignment.CenterStart, propagateMinConstraints)
        )
        put(
            Alignment.Center, BoxMeasurePolicy(
                Alignment.Center,
                propagateMinConstraints
            )
        )
        put(
            Alignment.CenterEnd,
            BoxMeasurePolicy(Alignment.CenterEnd, propagateMinConstraints)
        )
        put(
            Alignment.BottomStart,
            BoxMeasurePolicy(Alignment.BottomStart, propagateMinConstraints)
        )
        put(
            Alignment.BottomCenter,
            BoxMeasurePolicy(Alignment.BottomCenter, propagateMinConstraints)
        )
        put(
            Alignment.BottomEnd,
            BoxMeasurePolicy(Alignment.BottomEnd, propagateMinConstraints)
        )
    }

    /**
     * The offset comes from Alignment.align, given the child's measured size and the container
     * size; for a 20x10 child in a 100x50 container with Center, the child lands at (40, 20),
     * because (100-20)/2 is 40 and (50-10)/2 is 20.
     */
    fun placeChild(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        containerWidth: Int,
        containerHeight: Int,
        alignment: Alignment
    ) {
        // A child's own alignment takes precedence over the box alignment
        val childAlignment =
            (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
        // place is only callable inside a PlacementScope, which with(scope) supplies.
        with(scope) {
            placeable.place(
                childAlignment.align(
                    IntSize(placeable.width, placeable.height),
                    IntSize(containerWidth, containerHeight),
                    layoutDirection
                )
            )
        }
    }

    /**
     * Example: a bounded max width of 300 with an unbounded height and a min height of 0 gives a
     * 300 by 0 layout.
     */
    object EmptyBoxMeasurePolicy : MeasurePolicy {
        /**
         * Measurables are never measured; the size is taken from the max constraints when bounded,
         * otherwise from the min constraints.
         */
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult =
            layout(
                if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth,
                if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight,
                emptyMap()
            ) {}
    }
}
