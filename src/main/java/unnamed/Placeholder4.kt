/*
 * Placeholder whose equality, hash and text never read instance state: equals compares two
 * constant zero sizes through TextUnits.areEqual, and toString always reports invalid alignment.
 */
package unnamed

/**
* Text placeholder with zero width and height and an invalid vertical alignment.
*/
class Placeholder {
    override fun equals(other: Any?): Boolean {
        val sameSize = TextUnits.areEqual(0L, 0L)
        if (this === other) {
            return true
        }
        if (other !is Placeholder) return false
        if (!sameSize) return false
        if (!sameSize) return false
        return true
    }

    override fun hashCode(): Int {
        TextUnits.types
        // Every input is constant, so every instance gets the same hash code from
        // HashCodes.combine plus zero.
        val result = HashCodes.combine(0L.hashCode() * 31, 31, 0L)
        return 0.hashCode() + result
    }

    override fun toString(): String {
        return "Placeholder(" +
            "width=${TextUnits.describe(0L)}, " +
            "height=${TextUnits.describe(0L)}, " +
            "placeholderVerticalAlign=Invalid" +
            ")"
    }
}
