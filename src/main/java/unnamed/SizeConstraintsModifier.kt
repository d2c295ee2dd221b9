/*
 * Layout node that converts four Dp bounds into pixel Constraints and measures its single child
 * with them, treating a NaN (unspecified) Dp as an open side. computeConstraints runs again on
 * every measure and intrinsic query with the current density, so the mutable fields are read fresh
 * each time. With enforceIncoming the parent's constraints win; without it, specified sides
 * replace the parent's values. The child is placed at the origin, and the node takes the child's
 * measured size.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable

internal class SizeConstraintsModifier(
    var minWidth: Dp,
    var minHeight: Dp,
    var maxWidth: Dp,
    var maxHeight: Dp,
    var enforceIncoming: Boolean
) : Modifier.Node(), LayoutModifierNode {

    /**
     * An unspecified max becomes Constraints.Infinity and an unspecified min becomes 0. Each min
     * is clamped to its max so the constructor always gets min ≤ max. For example, at density 2 a
     * minWidth of 60.dp (120 px) with a maxWidth of 50.dp (100 px) gives a minimum of 100.
     */
    fun computeConstraints(density: Density): Constraints {
        val maxWidthPx = if (!maxWidth.value.isNaN()) {
            with(density) { maxWidth.roundToPx() }.coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val maxHeightPx = if (!maxHeight.value.isNaN()) {
            with(density) { maxHeight.roundToPx() }.coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val minWidthPx = if (!minWidth.value.isNaN()) {
            with(density) { minWidth.roundToPx() }
                .coerceAtLeast(0)
                .coerceAtMost(maxWidthPx)
                .takeIf { it != Constraints.Infinity } ?: 0
        } else {
            0
        }
        val minHeightPx = if (!minHeight.value.isNaN()) {
            with(density) { minHeight.roundToPx() }
                .coerceAtLeast(0)
                .coerceAtMost(maxHeightPx)
                .takeIf { it != Constraints.Infinity } ?: 0
        } else {
            0
        }
        return Constraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val wrappedConstraints = computeConstraints(density = this)
        // The parent's range is kept and ours is clamped into it. For example, an incoming width
        // of 0..200 with ours at 50..300 measures the child with 50..200.
        val resolvedConstraints = if (enforceIncoming) {
            constraints.constrain(wrappedConstraints)
        } else {
            // Specified sides override the parent outright. Unspecified sides take the parent's
            // value, clamped against our opposite bound so min never exceeds max.
            Constraints(
                minWidth = if (!minWidth.value.isNaN()) {
                    wrappedConstraints.minWidth
                } else {
                    // For example, with minWidth unspecified, a maxWidth of 80 px and a parent
                    // minimum of 120 px, the minimum becomes 80.
                    constraints.minWidth.coerceAtMost(wrappedConstraints.maxWidth)
                },
                maxWidth = if (!maxWidth.value.isNaN()) {
                    wrappedConstraints.maxWidth
                } else {
                    constraints.maxWidth.coerceAtLeast(wrappedConstraints.minWidth)
                },
                minHeight = if (!minHeight.value.isNaN()) {
                    wrappedConstraints.minHeight
                } else {
                    constraints.minHeight.coerceAtMost(wrappedConstraints.maxHeight)
                },
                maxHeight = if (!maxHeight.value.isNaN()) {
                    wrappedConstraints.maxHeight
                } else {
                    constraints.maxHeight.coerceAtLeast(wrappedConstraints.minHeight)
                }
            )
        }
        val placeable = measurable.measure(resolvedConstraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val wrappedConstraints = computeConstraints(density = this)
        // A fixed width (min equals max) is returned without asking the child.
        return when {
            wrappedConstraints.hasFixedWidth -> wrappedConstraints.maxWidth
            else -> {
                // Without enforceIncoming the queried height is first clamped to our own range.
                // For example, a query of 500 px with a maxHeight of 300 px asks the child at 300.
                // The child's answer is then clamped to our width range.
                val constrainedHeight = if (enforceIncoming) {
                    height
                } else {
                    wrappedConstraints.constrainHeight(height)
                }
                wrappedConstraints.constrainWidth(measurable.minIntrinsicWidth(constrainedHeight))
            }
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val wrappedConstraints = computeConstraints(this)
        return when {
            wrappedConstraints.hasFixedWidth -> wrappedConstraints.maxWidth
            else -> {
                val constrainedHeight = if (enforceIncoming) {
                    height
                } else {
                    wrappedConstraints.constrainHeight(height)
                }
                wrappedConstraints.constrainWidth(measurable.maxIntrinsicWidth(constrainedHeight))
            }
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        // Same scheme as the width queries with the axes swapped: a fixed height returns at once,
        // otherwise the width is clamped first unless enforceIncoming is set.
        val wrappedConstraints = computeConstraints(this)
        return when {
            wrappedConstraints.hasFixedHeight -> wrappedConstraints.maxHeight
            else -> {
                val constrainedWidth = if (enforceIncoming) {
                    width
                } else {
                    wrappedConstraints.constrainWidth(width)
                }
                wrappedConstraints.constrainHeight(measurable.minIntrinsicHeight(constrainedWidth))
            }
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val wrappedConstraints = computeConstraints(this)
        return when {
            wrappedConstraints.hasFixedHeight -> wrappedConstraints.maxHeight
            else -> {
                val constrainedWidth = if (enforceIncoming) {
                    width
                } else {
                    wrappedConstraints.constrainWidth(width)
                }
                wrappedConstraints.constrainHeight(measurable.maxIntrinsicHeight(constrainedWidth))
            }
        }
    }
}
