/*
 * Measures a box that stacks its children and places each one by the given alignment. Children
 * flagged matchesParentSize are measured after the others, against the size those others produced.
 * The other children get the incoming constraints, and those keep their min part only when
 * propagateMinConstraints is set. The box always ends at least as large as the min constraints,
 * and at least as large as its largest ordinary child.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal data class BoxMeasurePolicy(
    val alignment: Alignment, val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): ViewSizeHolder {
        if (measurables.isEmpty()) {
            // With no children the box takes the minimum width and height and places nothing.
            return layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), emptyMap()) {}
        }

        val contentConstraints =
            if (propagateMinConstraints) {
                constraints
            } else {
                // Drops the min constraints.
                constraints and 0x1fffffffcL.inv()
            }

        // A single child skips the placeables array and the two measuring passes.
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData as? BoxChildData
            val placeable: Placeable
            val boxWidth: Int
            val boxHeight: Int
            if (boxChildData?.matchesParentSize == true) {
                // A match parent size child gets the min constraints as its fixed size.
                boxWidth = Constraints.minWidth(constraints)
                boxHeight = Constraints.minHeight(constraints)
                val width = Constraints.minWidth(constraints)
                val height = Constraints.minHeight(constraints)
                // Rejects a negative minimum before building exact constraints from it.
                if (!(height >= 0 && width >= 0)) {
                    ArgumentErrors.raise("width and height must be >= 0")
                }
                placeable = measurable.measure(Constraints2.createConstraints(width, width, height, height))
            } else {
                placeable = measurable.measure(contentConstraints)
                // The box grows to fit the child but never shrinks below the min constraints. For
                // example, min 100x50 and an 80x70 child give a 100x70 box.
                boxWidth = maxOf(Constraints.minWidth(constraints), placeable.width)
                boxHeight = maxOf(Constraints.minHeight(constraints), placeable.height)
            }
            return layout(boxWidth, boxHeight, emptyMap()) {
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }

        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // First measure non match parent size children and
        // the minimum constraints in case all the children are match parent size
        var boxWidth = Constraints.minWidth(constraints)
        var boxHeight = Constraints.minHeight(constraints)
        var hasMatchParentSizeChildren = false

        measurables.forEachIndexed { i, measurable ->
            val boxChildData = measurable.parentData as? BoxChildData
            if (boxChildData?.matchesParentSize != true) {
                val placeable = measurable.measure(contentConstraints)
                placeables[i] = placeable
                boxWidth = maxOf(boxWidth, placeable.width)
                boxHeight = maxOf(boxHeight, placeable.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }
        // Now measure match parent size children, if any.
        // They get the size determined so far as their max constraints.
        if (hasMatchParentSizeChildren) {
            // An unbounded size (Int.MAX_VALUE) can't serve as a minimum, so the minimum falls to
            // 0. A width of 120 gives exactly 120, while MAX_VALUE gives the range 0..MAX_VALUE.
            val matchParentSizeConstraints = Constraints2.create(
                minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                maxWidth = boxWidth,
                minHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                maxHeight = boxHeight
            )

            measurables.forEachIndexed { i, measurable ->
                val boxChildData = measurable.parentData as? BoxChildData
                if (boxChildData?.matchesParentSize == true) {
                    placeables[i] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }
        // Report your size. Use the previously measured sizes.

        // Place all our children.
        return layout(boxWidth, boxHeight, emptyMap()) {
            // Every slot was filled by exactly one of the two passes, because a child either
            // matches parent size or not, so the non-null assertion holds.
            placeables.forEachIndexed { index, placeable ->
                placeable!!
                val measurable = measurables[index]
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }
    }
}
