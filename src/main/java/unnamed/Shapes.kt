/*
 * Bundles eight ShapeStyle slots, from extraSmall to extraExtraLarge, each with a ColorTokens
 * default, so a caller can override only some of them. Value equality is written by hand: equals
 * and hashCode read the same eight fields, which keeps equal instances hashing alike. toString
 * lists every slot for debugging.
 */
package unnamed

public class Shapes(
   val extraSmall: ShapeStyle = ColorTokens.textPrimary,
   val small: ShapeStyle = ColorTokens.textSecondary,
   val medium: ShapeStyle = ColorTokens.textTertiary,
   val large: ShapeStyle = ColorTokens.iconPrimary,
   val extraLarge: ShapeStyle = ColorTokens.surfacePrimary,
   val largeIncreased: ShapeStyle = ColorTokens.iconSecondary,
   val extralargeIncreased: ShapeStyle = ColorTokens.surfaceSecondary,
   val extraExtraLarge: ShapeStyle = ColorTokens.borderPrimary,
) {
    /**
     * A reference match returns true at once; otherwise the fields are compared in order, and the
     * first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extralargeIncreased != other.extralargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false
        return true
    }

    /**
     * Folds the hashes as ((h1*31+h2)*31+h3)… across all eight fields in declaration order, with
     * Int overflow wrapping; for example, field hashes 1 and 2 in the first two slots give 31*1+2
     * = 33 before the third field is added.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extralargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }

    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased" +
            ", extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
