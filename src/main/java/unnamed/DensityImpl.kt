/*
 * Holds a density and a font scale, with equality, hashing and text form all based on both
 * numbers.
 */
package unnamed

class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityImpl) return false

        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees with
        // Float.hashCode, so equal objects hash alike.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityImpl(density=$density, fontScale=$fontScale)"
    }
}
