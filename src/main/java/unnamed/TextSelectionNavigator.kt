/*
 * Moves a packed text selection over laid-out text for keyboard-style navigation: to a line start
 * or end, to line boundaries, by word, and up or down by lines. The selection is a Long that holds
 * two 32-bit offsets. Reads take the low half as the cursor, and writes go through setRange, which
 * packs both ends. Offsets pass through offsetMapping.mapToSource before the layout is queried,
 * and layout results come back through mapFromSource. state.cachedX keeps the horizontal cursor
 * position across vertical moves, and the character, word and line-start/end moves clear it.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

abstract class TextSelectionNavigator<T : TextSelectionNavigator<T>>(
    val originalText: AnnotatedString,
    val originalSelection: Long,
    val layout: TextLayoutResult?,
    val offsetMapping: PageOffsetMapping,
    val state: NavigationState
) {
    /**
     * Starts equal to originalSelection, which stays fixed so that extendSelectionToEnd can reuse
     * its high half.
     */
    var selection: Long = originalSelection
    val text: AnnotatedString = originalText

    /**
     * The cursor is the low 32 bits of selection, e.g. (3 shl 32) or 7 gives 7 before mapping.
     */
    val currentOffset: Int
        get() = offsetMapping.mapToSource((selection and 0xffffffffL).toInt())

    /**
     * Null without a layout; otherwise the end, with getLineEnd's true flag, of the line holding
     * the larger selection end, mapped back.
     */
    val endOffset: Int?
        get() = layout?.run {
            offsetMapping.mapFromSource(
                multiParagraph.getLineEnd(
                    multiParagraph.getLineForOffset(
                        offsetMapping.mapToSource(TextRangeBounds.getMax(selection))
                    ),
                    true
                )
            )
        }

    /**
     * Mirrors endOffset, but uses the smaller selection end and that line's start.
     */
    val startOffset: Int?
        get() = layout?.run {
            offsetMapping.mapFromSource(
                getLineStart(
                    multiParagraph.getLineForOffset(
                        offsetMapping.mapToSource(TextRangeBounds.getMin(selection))
                    )
                )
            )
        }

    fun extendSelectionToEnd() {
        // Empty text leaves the selection unchanged.
        if (text.text.isEmpty()) return
        // Keeps the high half of the original selection and the low half of the current one
        selection = TextRangeUtils.pack(
            (originalSelection shr 32).toInt(),
            (selection and 0xffffffffL).toInt()
        )
    }

    fun moveToStart() {
        state.cachedX = null
        if (text.text.isEmpty()) return
        // Collapses to the start of the current line; without a layout startOffset is null and
        // nothing moves.
        startOffset?.run { setRange(this, this) }
    }

    fun moveToEnd() {
        state.cachedX = null
        if (text.text.isEmpty()) return
        endOffset?.run { setRange(this, this) }
    }

    /**
     * Both ends go into one Long through TextRangeUtils.pack; passing the same value twice gives a
     * collapsed cursor.
     */
    fun setRange(start: Int, end: Int) {
        selection = TextRangeUtils.pack(start, end)
    }

    /**
     * Scans forward from the cursor until the low half of getLineRange lies past the scan offset,
     * e.g. if offset 4 yields 4, the scan retries at 5. Reaching the text length returns the
     * length, and no layout gives null.
     */
    fun getNextBoundary(): Int? {
        layout?.run {
            var offset = currentOffset
            while (true) {
                if (offset >= originalText.text.length) {
                    return originalText.text.length
                }
                // Low half of the packed range
                val boundary =
                    (getLineRange(minOf(offset, text.text.lastIndex)) and 0xffffffffL).toInt()
                if (boundary <= offset) {
                    offset++
                    continue
                }
                return offsetMapping.mapFromSource(boundary)
            }
        }
        return null
    }

    /**
     * Mirror of getNextBoundary: scans backward using the high half until it lies before the scan
     * offset, and returns 0 once the scan reaches the start.
     */
    fun getPreviousBoundary(): Int? {
        layout?.run {
            var offset = currentOffset
            while (true) {
                if (offset <= 0) {
                    return 0
                }
                // High half of the packed range
                val boundary =
                    (getLineRange(minOf(offset, text.text.lastIndex)) shr 32).toInt()
                if (boundary >= offset) {
                    offset--
                    continue
                }
                return offsetMapping.mapFromSource(boundary)
            }
        }
        return null
    }

    /**
     * Also true when there is no layout, since null differs from Rtl.
     */
    val isLtr: Boolean
        get() = layout?.getParagraphDirection(currentOffset) != TextDirection.Rtl

    fun getOffsetByLines(layout: TextLayoutResult, lines: Int): Int {
        val current = currentOffset
        // The cursor's left x is stored once and reused across repeated vertical moves, so the
        // column is measured from the same starting point.
        if (state.cachedX == null) {
            state.cachedX = layout.getCursorRect(current).left
        }
        val multiP = layout.multiParagraph

        val nextLine = multiP.getLineForOffset(current) + lines
        return when {
            nextLine < 0 -> 0
            nextLine >= multiP.lineCount -> text.text.length
            else -> {
                val y = multiP.getLineRight(nextLine) - 1f
                val x = state.cachedX!!
                // If the stored x lies beyond the target line's trailing edge (right for LTR, left
                // for RTL), the line end is used instead of a hit test.
                when {
                    isLtr && x >= layout.getLineRight(nextLine) -> multiP.getLineEnd(
                        nextLine,
                        true
                    )
                    !isLtr && x <= layout.getLineLeft(nextLine) -> multiP.getLineEnd(
                        nextLine,
                        true
                    )
                    // x goes into the high 32 bits, y into the low 32 bits
                    else -> offsetMapping.mapFromSource(
                        multiP.getOffsetForPosition(
                            (x.toRawBits().toLong() shl 32) or
                                (y.toRawBits().toLong() and 0xffffffffL)
                        )
                    )
                }
            }
        }
    }

    fun moveToPreviousCharacter() {
        state.cachedX = null
        val text = this.text.text
        val searchRange = text
        if (text.isEmpty()) return

        // Moves to the start of the line holding the smaller end; if already there and not at 0,
        // it searches again from one before, e.g. min 10 at a line start searches from 9 and
        // reaches the previous line's start.
        var ret = LineBreaks.findLineStart(TextRangeBounds.getMin(selection), searchRange)
        if (ret == TextRangeBounds.getMin(selection) && ret != 0) {
            ret = LineBreaks.findLineStart(ret - 1, searchRange)
        }
        setRange(ret, ret)
    }

    fun moveToNextCharacter() {
        state.cachedX = null
        val text = this.text.text
        val searchRange = text
        if (text.isEmpty()) return

        // Mirror of the previous move: goes to the end of the line at the larger end, or to the
        // next line's end when already at a line end before the text length.
        var ret = LineBreaks.findLineEnd(TextRangeBounds.getMax(selection), searchRange)
        if (ret == TextRangeBounds.getMax(selection) && ret != searchRange.length) {
            ret = LineBreaks.findLineEnd(ret + 1, searchRange)
        }
        setRange(ret, ret)
    }

    fun moveLeftByWord() {
        state.cachedX = null
        if (text.text.isEmpty()) return

        // In LTR text a left move goes to the previous word start; in RTL it hands off to
        // moveToNextWord.
        if (isLtr) {
            state.cachedX = null
            if (text.text.isNotEmpty()) {
                // previousWordStart returns -1 when there is no earlier word, and then the
                // selection is left unchanged.
                WordBreaks.previousWordStart((selection and 0xffffffffL).toInt(), text.text)
                    .takeIf { it != -1 }
                    ?.also {
                        setRange(it, it)
                    }
            }
        } else {
            moveToNextWord()
        }
    }

    fun moveToPreviousWord() {
        state.cachedX = null
        if (text.text.isEmpty()) return
        // Direction handling is the reverse of moveLeftByWord: LTR text moves to the next word
        // start, and only RTL uses previousWordStart.
        if (isLtr) return moveToNextWord()

        state.cachedX = null
        if (text.text.isNotEmpty()) {
            WordBreaks.previousWordStart((selection and 0xffffffffL).toInt(), text.text)
                .takeIf { it != -1 }
                ?.also {
                    setRange(it, it)
                }
        }
    }

    fun moveToNextWord() {
        state.cachedX = null
        if (text.text.isEmpty()) return

        // Searches from the low half of selection; -1 means there is no next word, and the
        // selection stays where it is.
        WordBreaks.nextWordStart((selection and 0xffffffffL).toInt(), text.text)
            .takeIf { it != -1 }
            ?.also { setRange(it, it) }
    }
}
