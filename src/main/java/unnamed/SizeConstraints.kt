/*
 * Builds new packed constraints from a desired length, clamped to the incoming width limits, and
 * the incoming max height.
 */
package unnamed

object SizeConstraints {
    @JvmStatic
    fun constrainSize(
        constraints: Long,
        parentDataLayer: Boolean,
        rawParentData: Int,
        length: Float
    ): Long {
        // The width cap is the max width only when width is bounded and either the layer flag is
        // set or rawParentData is 2, 4 or 5. In every other case the cap is Integer.MAX_VALUE.
        val finiteMax =
            if ((parentDataLayer || rawParentData == 2 || rawParentData == 4 || rawParentData == 5) && Constraints.hasBoundedWidth(
                    constraints
                )
            )
                Constraints.maxWidth(constraints)
            else
                Integer.MAX_VALUE

        // For example, min width 10, cap 100 and length 42.3 ceil to 43, which lies inside the
        // range.
        val min =
            if (Constraints.minWidth(constraints) != finiteMax)
                clamp(
                    CeilUtils.ceilToInt(length), Constraints.minWidth(
                        constraints
                    ), finiteMax
                )
            else
                finiteMax

        return Constraints.Companion.create(0, min, 0, Constraints.maxHeight(constraints))
    }
}
