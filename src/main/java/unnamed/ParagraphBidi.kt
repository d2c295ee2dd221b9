package unnamed

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi
import java.util.ArrayList

/**
 * Provides bidi text processing utilities for a single potentially multi-paragraph text.
 */
class ParagraphBidi(private val layout: Layout) {

    /** End index (exclusive) of each paragraph within the text. */
    private val paragraphEnds: MutableList<Int> = ArrayList()

    /** The bidi of each paragraph, or null where the paragraph needs none. */
    private val paragraphBidis: MutableList<Bidi?>

    /** Whether [paragraphBidis] has an entry. */
    private val bidiComputed: BooleanArray

    /** Reusable buffer of characters for use in determining if a particular paragraph requires bidi. */
    private var scratchChars: CharArray? = null

    init {
        // Find the end of each paragraph.
        var paraEnd = 0
        // The do-while always adds at least one end, so empty text gives one paragraph ending at
        // 0. A trailing newline adds no empty last paragraph: "ab\n" gives [3], and "hello\nworld"
        // gives [6, 11].
        do {
            paraEnd = layout.text.indexOf('\n', paraEnd)
            if (paraEnd < 0) {
                paraEnd = layout.text.length
            } else {
                // +1 so that the newline belongs to the paragraph it ends.
                paraEnd += 1
            }
            paragraphEnds.add(paraEnd)
        } while (paraEnd < layout.text.length)

        // Both lists hold one slot per paragraph. The flags tell a computed null (no bidi needed)
        // apart from one not yet computed.
        paragraphBidis = MutableList(paragraphEnds.size) { null }
        bidiComputed = BooleanArray(paragraphEnds.size)
    }

    /** @see getParagraphIndex */
    fun getParagraphBidi(paragraphIndex: Int): Bidi? {
        // Cached results are returned as they are, including a cached null.
        if (bidiComputed[paragraphIndex]) return paragraphBidis[paragraphIndex]

        val paragraphStart = getParagraphStart(paragraphIndex)
        val paragraphEnd = paragraphEnds[paragraphIndex]
        val paragraphLength = paragraphEnd - paragraphStart

        // The scratch buffer is reused only if it can hold the whole paragraph. Otherwise a new
        // array of exactly the paragraph length is made.
        val chars = scratchChars.let {
            if (it == null || it.size < paragraphLength) {
                CharArray(paragraphLength)
            } else {
                it
            }
        }
        // Only the first paragraphLength chars are meaningful. Anything after them may be left
        // over from an earlier, longer paragraph.
        TextUtils.getChars(layout.text, paragraphStart, paragraphEnd, chars, 0)

        val paragraphBidi =
            if (Bidi.requiresBidi(chars, 0, paragraphLength)) {
                val layoutDirection = layout.getParagraphDirection(
                    layout.getLineForOffset(getParagraphStart(paragraphIndex))
                )
                val direction = if (layoutDirection == Layout.DIR_RIGHT_TO_LEFT) {
                    Bidi.DIRECTION_RIGHT_TO_LEFT
                } else {
                    Bidi.DIRECTION_LEFT_TO_RIGHT
                }
                // A bidi with a single run carries no more than the paragraph direction, so it is
                // stored as null, like text that needs no bidi.
                Bidi(chars, 0, null, 0, paragraphLength, direction)
                    .takeIf { it.runCount != 1 }
            } else {
                null
            }

        paragraphBidis[paragraphIndex] = paragraphBidi
        bidiComputed[paragraphIndex] = true
        // A buffer that was handed to a bidi is not kept for reuse.
        scratchChars = if (paragraphBidi == null) {
            chars
        } else if (chars === scratchChars) {
            null
        } else {
            // A new array handed to the bidi leaves the earlier scratch buffer in place for reuse.
            scratchChars
        }

        return paragraphBidi
    }

    fun getHorizontalOffset(offset: Int, primary: Boolean): Float {
        val line = layout.getLineForOffset(offset)
        // Clamp the offset to the end of its line.
        val visibleOffset = minOf(offset, layout.getLineEnd(line))
        return if (primary) {
            layout.getPrimaryHorizontal(visibleOffset)
        } else {
            layout.getSecondaryHorizontal(visibleOffset)
        }
    }

    /**
     * Computes the horizontal cursor position for the given [offset]. When [lineAware] is `true`,
     * offsets at the start or end of a line are placed using the bidi runs of that line.
     */
    fun getCursorX(
        offset: Int,
        contiguousCursorFlag: Boolean,
        lineAware: Boolean
    ): Float {
        // Without line awareness, this is just the primary or secondary horizontal of the clamped
        // offset.
        if (!lineAware) {
            return getHorizontalOffset(offset, contiguousCursorFlag)
        }

        val cursorLine = LayoutLineLookup.lineForOffset(layout, offset, lineAware)
        val lineStart = layout.getLineStart(cursorLine)
        val lineEnd = layout.getLineEnd(cursorLine)

        if (offset != lineStart && offset != lineEnd) {
            // This offset isn't at a line edge, so we know that it doesn't need to be decorated.
            return getHorizontalOffset(offset, contiguousCursorFlag)
        }

        if (offset == 0 || offset == layout.text.length) {
            // An offset at either end of the whole text.
            return getHorizontalOffset(offset, contiguousCursorFlag)
        }

        val paragraphIndex = getParagraphIndex(offset, lineAware)
        val paragraphStart = getParagraphStart(paragraphIndex)
        val paragraphIsRtl = layout.getParagraphDirection(
            layout.getLineForOffset(getParagraphStart(paragraphIndex))
        ) == Layout.DIR_RIGHT_TO_LEFT

        // Trailing whitespace of the line is left out of the line bidi.
        val trimmedLineEnd = skipTrailingWhitespace(lineEnd, lineStart)
        // Line bidi offsets are relative to the paragraph start. A null paragraph bidi means the
        // whole line runs in one direction.
        val lineBidi = getParagraphBidi(paragraphIndex)?.run {
            createLineBidi(lineStart - paragraphStart, trimmedLineEnd - paragraphStart)
        }

        if (lineBidi == null || lineBidi.runCount == 1) {
            // A single run: the cursor goes to one edge of the line.
            val isRtl = layout.isRtlCharAt(lineStart)
            val towardsLeft =
                if (contiguousCursorFlag || paragraphIsRtl == isRtl) !paragraphIsRtl else paragraphIsRtl

            // A line-start offset goes to the left edge when towardsLeft holds; a line-end offset
            // goes to the opposite edge.
            return if (if (offset == lineStart) towardsLeft else !towardsLeft) {
                layout.getLineLeft(cursorLine)
            } else {
                layout.getLineRight(cursorLine)
            }
        }

        // Reconstruct the run array.
        val runs = Array(lineBidi.runCount) { i ->
            val runOffset = lineBidi.getRunStart(i) + lineStart
            val runLimit = lineBidi.getRunLimit(i) + lineStart
            // Odd runs are RTL.
            val isRtl = (lineBidi.getRunLevel(i) % 2) == 1
            BidiRun(runOffset, isRtl, runLimit)
        }
        // Put the runs in visual order.
        val indices = ByteArray(lineBidi.runCount) { lineBidi.getRunLevel(it).toByte() }
        // This reorders only the runs array by the levels. The level array itself keeps logical
        // order.
        Bidi.reorderVisually(indices, 0, runs, 0, runs.size)

        // Now that runs are in visual order and have visual direction, we can attempt to correctly pick
        // a horizontal offset.
        val isLeadingOffset = offset == lineStart
        val runIndex: Int
        val isRtl: Boolean

        if (isLeadingOffset) {
            runIndex = runs.indexOfFirst { it.start == offset }
            val run = runs[runIndex]
            isRtl = if (contiguousCursorFlag || paragraphIsRtl == run.isRtl) !paragraphIsRtl else paragraphIsRtl
        } else {
            // offset == lineEnd; an offset inside the trailing whitespace is moved back before it.
            val textOffset = if (offset > trimmedLineEnd) skipTrailingWhitespace(offset, lineStart) else offset
            // This matches the run whose logical end is the offset once trailing whitespace is
            // dropped.
            runIndex = runs.indexOfFirst { it.end == textOffset }
            val run = runs[runIndex]
            isRtl = if (!contiguousCursorFlag && paragraphIsRtl != run.isRtl) !paragraphIsRtl else paragraphIsRtl
        }

        return when {
            // The run is at the edge of the line on the chosen side.
            runIndex == 0 && isRtl -> layout.getLineLeft(cursorLine)
            runIndex == runs.size - 1 && !isRtl -> layout.getLineRight(cursorLine)
            // Otherwise use the x offset of the matching edge of the neighbouring run.
            isRtl ->
                if (isLeadingOffset) {
                    // runIndex is above 0 here, because index 0 with isRtl has already returned
                    // the line left.
                    layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                } else {
                    layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                }
            else ->
                if (isLeadingOffset) {
                    // runIndex is below the last index here, because the last run with !isRtl has
                    // already returned the line right.
                    layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                } else {
                    layout.getPrimaryHorizontal(runs[runIndex + 1].end)
                }
        }
    }

    /**
     * Returns the index of the paragraph that contains [textOffset], or if the offset is at a
     * paragraph boundary, one of the two paragraphs adjacent to that boundary.
     *
     * If [backwardsAtNewline] is `true`, the lower of the two possible paragraph indices are
     * returned, i.e.
     * ```
     * ParagraphBidi("hello\nworld").getParagraphIndex(6, backwardsAtNewline = false) == 1
     * ParagraphBidi("hello\nworld").getParagraphIndex(6, backwardsAtNewline = true) == 0
     * ```
     */
    fun getParagraphIndex(
        textOffset: Int,
        backwardsAtNewline: Boolean
    ): Int {
        val rawIndex = ListFactory.binarySearch(paragraphEnds, textOffset)
        // A non-negative result means the offset equals that paragraph's end, which is the start
        // of the next paragraph. With ends [6, 11], offset 6 gives 1 and offset 3 gives 0.
        val insertionPoint = if (rawIndex < 0) -(rawIndex + 1) else rawIndex + 1

        // An offset equal to the end of the previous paragraph lies on the boundary;
        // going backwards, that previous paragraph is returned.
        return if (backwardsAtNewline && insertionPoint > 0) {
            val lastEnd = paragraphEnds[insertionPoint - 1]
            if (textOffset == lastEnd) insertionPoint - 1 else insertionPoint
        } else {
            insertionPoint
        }
    }

    /**
     * Paragraph 0 starts at 0. Every other paragraph starts where the previous one ends.
     */
    fun getParagraphStart(paragraphIndex: Int): Int =
        if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]

    /**
     * This returns lineEnd moved back past trailing spaces, newlines and Unicode space separators,
     * except figure space U+2007. It never goes below lineStart, so a line of only whitespace
     * returns lineStart.
     */
    fun skipTrailingWhitespace(lineEnd: Int, lineStart: Int): Int {
        var index = lineEnd
        while (index > lineStart) {
            val charAtIndex = layout.text[index - 1]
            val isWhitespace = charAtIndex == ' ' ||
                charAtIndex == '\n' ||
                charAtIndex == '\u1680' ||
                (charAtIndex in '\u2000'..'\u200A' && charAtIndex != '\u2007') ||
                charAtIndex == '\u205F' ||
                charAtIndex == '\u3000'

            if (!isWhitespace) {
                return index
            }
            index -= 1
        }
        return index
    }

    /** A run in bidi text. [isRtl] is `true` if the run goes from right-to-left and `false` otherwise.
     * [end] is the exclusive upper bound, so the last character is `end - 1`.
     */
    class BidiRun(
        val start: Int,
        val isRtl: Boolean,
        val end: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BidiRun) return false
            if (start != other.start) return false
            if (end != other.end) return false
            return isRtl == other.isRtl
        }

        /**
         * All three fields that equals compares go into the hash, which keeps it consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = start.hashCode()
            result = (end.hashCode() + result * 31) * 31
            return isRtl.hashCode() + result
        }

        override fun toString(): String = "BidiRun(start=$start, end=$end, isRtl=$isRtl)"
    }
}
