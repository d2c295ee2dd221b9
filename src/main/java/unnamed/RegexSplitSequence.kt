/*
 * Lazily splits input into index ranges lying between matches from the matcher callback, which
 * returns a match start and length, or null when nothing matches. The iterator computes one range
 * ahead in calculateNext and tracks it with nextState, so hasNext and next may be called in either
 * order. A positive limit caps the number of ranges, and the last range runs to the end of the
 * input.
 */
package unnamed

import kotlin.Pair

class RegexSplitSequence(
    val input: CharSequence,
    val limit: Int,
    val matcher: (CharSequence, Int) -> Pair<Int, Int>?
) : ObjectIterable<IndexRange> {

    override fun iterator(): Iterator<IndexRange> = object : Iterator<IndexRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var currentStart: Int = MathUtils.clamp(0, 0, input.length) // = 0
        var nextSearchIndex: Int = currentStart
        var counter: Int = 0
        var nextRange: IndexRange? = null

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextRange = null
                return
            }
            // Example: for "a,b,c" with limit 2 and matches of "," at index 1 with length 1, the
            // first range comes from rangeUntil(0, 1). The second call reaches counter 2 and
            // returns 2..4 without searching. Counting happens only when limit is positive.
            if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length) {
                nextRange = IndexRange(currentStart, input.lastIndex, 1)
                nextSearchIndex = -1
            } else {
                val match = matcher(input, nextSearchIndex)
                // With no further match the remainder becomes the last range. Empty input yields
                // the single range IndexRange(0, -1, 1).
                if (match == null) {
                    nextRange = IndexRange(currentStart, input.lastIndex, 1)
                    nextSearchIndex = -1
                } else {
                    val index = match.first
                    val length = match.second
                    // The piece before the match comes from rangeUntil(currentStart, index), and
                    // currentStart then jumps past the match.
                    nextRange = MathUtils.rangeUntil(currentStart, index)
                    currentStart = index + length
                    // Next search start is after the current match.
                    // After a 0-length match the search moves one position further.
                    nextSearchIndex = currentStart + (if (length == 0) 1 else 0)
                }
            }
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
        
        override operator fun next(): IndexRange {
            if (nextState == -1)
                calculateNext()

            // After the final range nextSearchIndex is -1, so the following calculateNext sets the
            // state to 0 and next throws here.
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextRange!!
            // Resetting nextState to -1 makes the next hasNext or next compute a fresh range
            // rather than return this one twice.
            nextRange = null
            nextState = -1
            return result
        }
    }
}
