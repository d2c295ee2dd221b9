/*
 * Holds shared ripple presets: a default animation source, two cached specs that differ only in
 * the bounded flag, and three alpha sets. createSpec applies the mask defaults first, then returns
 * a cached spec instead of allocating one when the result would match it.
 */
package unnamed

object AnimationDefaults {
    @JvmField
    val defaultSource = AnimationSource(CreateStateFunction())
    @JvmField
    val enabledSpec = RippleSpec(true, Float.NaN, ColorValues.unspecified)
    @JvmField
    val disabledSpec = RippleSpec(false, Float.NaN, ColorValues.unspecified)
    @JvmField
    val largePadding = RippleAlpha(
        0.16f,
        0.24f,
        0.08f,
        0.24f
    )
    @JvmField
    val mediumPadding = RippleAlpha(
        0.08f,
        0.12f,
        0.04f,
        0.12f
    )
    @JvmField
    val smallPadding = RippleAlpha(
        0.08f,
        0.12f,
        0.04f,
        0.10f
    )

    // Bit 1 of mask falls back to a bounded spec, bit 2 to an unspecified radius.
    @JvmStatic
    fun createSpec(radius: Float, mask: Int, bounded: Boolean): RippleSpec {
        var isBounded = bounded
        if ((mask and 1) != 0) {
            isBounded = true
        }
        var actualRadius = radius
        if ((mask and 2) != 0) {
            actualRadius = Float.NaN
        }
        val color = ColorValues.unspecified
        // Example: createSpec(8f, 2, false) clears the radius to NaN, so if DimensionValues counts
        // that as equal to NaN, the shared disabledSpec comes back rather than a new object.
        if (DimensionValues.areEqual(actualRadius, Float.NaN) && ColorValues.areEqual(color, color)) {
            return if (isBounded) enabledSpec else disabledSpec
        }
        return RippleSpec(isBounded, actualRadius, color)
    }
}
