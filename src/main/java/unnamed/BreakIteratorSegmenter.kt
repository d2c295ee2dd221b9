package unnamed

import java.text.BreakIterator

/**
 * Segments come from the boundaries of impl. It is lateinit, so it must be set before either
 * lookup runs.
 */
class BreakIteratorSegmenter(kind: Int) : TextSegmentIteratorBase(kind) {
    companion object {
        @JvmField
        var instance: BreakIteratorSegmenter? = null
    }

    lateinit var impl: BreakIterator

    /**
     * Returns the segment that starts at or after requestedOffset. Negative offsets clamp to 0,
     * and empty text gives null.
     */
    override fun getNextSegment(requestedOffset: Int): IntArray? {
        if (text.isEmpty()) {
            return null
        }
        return when {
            requestedOffset >= text.length -> {
                // lets make it simple and do not allow for any wrapping
                // to the other side
                // e.g.,
                // text  = '1234567890'
                // cases: 1. requestedOffset = 0, result = [0; 1]
                //        2. requestedOffset = text.length - 1, result = [9; 10]
                //        3. requestedOffset = text.length, result = null
                //
                null
            }
            else -> {
                var offset = requestedOffset
                if (offset < 0) {
                    offset = 0
                }

                // move forward to the nearest boundary
                while (!impl.isBoundary(offset)) {
                    // An offset that is not on a boundary advances to the next one. DONE means
                    // there are no boundaries left, so there is no segment.
                    offset = impl.following(offset)
                    if (offset == BreakIterator.DONE) {
                        return null
                    }
                }
                // find next boundary
                val followingBoundary = impl.following(offset)
                // A boundary with nothing after it is the end of the text and starts no segment.
                when {
                    followingBoundary != BreakIterator.DONE -> {
                        rangeOf(offset, followingBoundary)
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Works like getNextSegment, but backwards. Offsets past the end clamp to text.length.
     */
    override fun getPreviousSegment(requestedOffset: Int): IntArray? {
        if (text.isEmpty()) {
            return null
        }
        return when {
            requestedOffset <= 0 -> {
                // let's make it simple and do not allow any wrapping
                // to the other side
                // e.g.,
                // text  = '1234567890'
                // cases: 1. requestedOffset = 0, result = null
                //        2. requestedOffset = text.length - 1, result = [8; 9]
                //        3. requestedOffset = text.length, result = [9; 10]
                //
                null
            }
            else -> {
                var offset = if (requestedOffset > text.length) text.length else requestedOffset

                while (!impl.isBoundary(offset)) {
                    // Steps back to the previous boundary. DONE means there is none before it.
                    offset = impl.preceding(offset)
                    if (offset == BreakIterator.DONE) {
                        return null
                    }
                }

                val precedingBoundary = impl.preceding(offset)
                // With no boundary before offset, no segment ends here.
                when {
                    precedingBoundary != BreakIterator.DONE -> {
                        rangeOf(precedingBoundary, offset)
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }
}
