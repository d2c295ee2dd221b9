/*
 * Holds four fixed padding values and resolves start and end to left and right by reading
 * direction. Construction rejects negative values, and equality, hashing and text output cover all
 * four sides.
 */
package unnamed

class FixedPaddingSet(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
) : PaddingSet {
    init {
        // Any negative side fails in the constructor through preconditionFailed, so every instance
        // holds non-negative sides; zero is accepted.
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            preconditionFailed("Padding must be non-negative")
        }
    }

    override fun calculateBottomPadding(): Float {
        return bottom
    }

    /**
     * In left-to-right layouts start is the left side; otherwise end is. For example, start 4 and
     * end 8 give a left padding of 8 in right-to-left.
     */
    override fun calculateLeftPadding(layoutDirection: ReadingDirection): Float {
        return if (layoutDirection == ReadingDirection.Ltr) {
            start
        } else {
            end
        }
    }

    /**
     * This mirrors the left side: end in left-to-right, start otherwise.
     */
    override fun calculateRightPadding(layoutDirection: ReadingDirection): Float {
        return if (layoutDirection == ReadingDirection.Ltr) {
            end
        } else {
            start
        }
    }

    override fun calculateTopPadding(): Float {
        return top
    }

    override fun equals(other: Any?): Boolean {
        if (other is FixedPaddingSet) {
            val otherPadding = other as FixedPaddingSet
            val otherStart = otherPadding.start
            // Sides are compared with dpEquals rather than ==, and an argument that is not a
            // FixedPaddingSet is never equal.
            if (dpEquals(start, otherStart) && dpEquals(top, otherPadding.top) && dpEquals(end, otherPadding.end) && dpEquals(
                    bottom,
                    otherPadding.bottom
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Start, top and end are folded through combineHash with a factor of 31, and then bottom's
        // hash is added.
        val hashCombine = combineHash(
            combineHash(
                start.hashCode() * 31,
                31,
                top
            ), 31, end
        )
        return bottom.hashCode() + hashCombine
    }

    override fun toString(): String {
        val sb =
            "PaddingValues(start=" + formatDp(start) + ", top=" + formatDp(top) + ", end=" + formatDp(end) + ", bottom=" + formatDp(bottom) + ")"
        return sb
    }
}
