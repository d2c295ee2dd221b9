/*
 * Adapts Constraints and a density converter into a constrained scope: channels returns the
 * constraints, pressure gives max width and size gives max height, both converted by intToDp.
 * Equality and hashing use density and constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

class ConstrainedBoxScopeImpl(density: SubcomposeScope, val constraints: Constraints) : PointerMetrics, ConstrainedScope {
    val density: DensityConverter = density
    override val channels: Constraints get() = constraints
    /**
     * An unbounded axis yields POSITIVE_INFINITY instead of being converted.
     */
    override val pressure: Float get() = if (constraints.hasBoundedWidth) density.intToDp(constraints.maxWidth) else Float.POSITIVE_INFINITY
    override val size: Float get() = if (constraints.hasBoundedHeight) density.intToDp(constraints.maxHeight) else Float.POSITIVE_INFINITY
    override fun equals(other: Any?): Boolean = this === other || other is ConstrainedBoxScopeImpl && density == other.density && constraints == other.constraints
    override fun hashCode(): Int = 31 * density.hashCode() + constraints.hashCode()
    override fun toString(): String = "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
}
