/*
 * A version number with a strict flag. isCompatibleWith compares this version's major and minor
 * against an upper bound taken from the other version or from a companion limit.
 */
package unnamed

class Version(numbers: IntArray, isStrict: Boolean) : NumberedVersion(*numbers) {
    val strict: Boolean
    /**
     * Returns false for version 1.0 and any 0.x version. Otherwise it is true only when this
     * major.minor is not above the bound, for example a non-strict 2.1 checked against 1.5 gets
     * bound 2.1 and passes, while 2.2 fails.
     */
    fun isCompatibleWith(other: Version): Boolean {
        var target = other
        var limit: NumberedVersion = BASE
        val minor = this.minor
        val major = this.major
        if (major == 2 && minor == 0 && limit.major == 1 && limit.minor == 8) return true
        // Non-strict versions raise the limit from BASE (2.0) to NEXT (2.1).
        if (!strict) {
            limit = NEXT
        }

        // compare against the larger of the limit and the given version
        val b1 = limit.major
        val b2 = target.major
        if (b1 > b2 || b1 >= b2 && limit.minor > target.minor) target = limit as Version

        // These versions are incompatible whatever the bound.
        if (major == 1 && minor == 0 || major == 0) return false
        val b3 = target.major
        return if (major > b3 || major >= b3 && minor > target.minor) false else true
    }

    companion object {
        val BASE = Version(intArrayOf(2, 0, 0), false)
        val NEXT: Version

        init {
            val minor = BASE.minor
            val major = BASE.major
            // NEXT is BASE with the minor raised by one, so 2.0.0 gives 2.1.0, and a base of 1.9
            // would instead give 2.0.0.
            NEXT = if (major == 1 && minor == 9) Version(intArrayOf(2, 0, 0), false) else Version(
                intArrayOf(
                    major,
                    minor + 1,
                    0
                ), false
            )
            Version(IntArray(0), false)
        }
    }

    init {
        strict = isStrict
    }
}
