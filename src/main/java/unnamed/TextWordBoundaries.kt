package unnamed

/**
 * An implementation of [TextBoundaries] that splits a text laid out by
 * [layoutResult] into ranges of lines spanning the height of [node].
 *
 * [node] and [layoutResult] MUST be set before using the instance.
 */
class TextWordBoundaries(initialCursorPosition: Int) :
    TextBoundaries(initialCursorPosition) {

    companion object {

        /**
         * Starts null; nothing in this class assigns it.
         */
        var instance: TextWordBoundaries? = null

        val rtlDirection = ResolvedTextDirection.Rtl
        val ltrDirection = ResolvedTextDirection.Ltr
    }

    /**
     * Both lateinit fields must be assigned before either range method runs. Reading one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var layoutResult: LayoutResult
    lateinit var node: BoundedNode

    /**
     * Get the range from the offset to the end of the lines that fit
     * into one [node] height below the line of the offset.
     * Returns null for an empty text, an offset past the text or
     * unavailable node bounds.
     *
     * @param offset: An integer representing the position of the cursor
     */
    @Suppress("NestedBlockDepth")
    override fun getPrecedingWordRange(offset: Int): IntArray? {
        var offset = offset
        if (text.isNotEmpty() && offset < text.length) {
            val lineHeight = try {
                val bounds = node.getBounds()
                // The node height is rounded to a whole number. For example, bounds 10.4 to 58.9
                // give 48.5, which rounds to 49 and becomes 49f.
                Math.round(bounds.bottom - bounds.top).toFloat()
            } catch (e: IllegalStateException) {
                // Bounds that cannot be read yield no range instead of a partial one.
                return null
            }
            // Negative offsets are clamped to 0; the guard above already rejects offsets at or
            // past the end.
            offset = if (offset <= 0) 0 else offset
            val lineIndex = layoutResult.multiParagraph.getLineForOffset(offset)
            val lineUpperBound = layoutResult.multiParagraph.getLineTop(lineIndex) +
                lineHeight
            var precedingLineIndex = if (lineUpperBound <
                layoutResult
                    .multiParagraph.getLineTop(layoutResult.multiParagraph.lineCount - 1)
            ) {
                layoutResult.multiParagraph.getLineForVerticalPosition(
                    lineUpperBound
                )
            } else {
                // Past the last line's value the search uses lineCount. After the decrement below,
                // that becomes the last line.
                layoutResult.multiParagraph.lineCount
            }
            // Step back one line so the range ends on the line before the one found. The +1 below
            // makes that line's boundary the exclusive end.
            precedingLineIndex--
            return getRange(offset, getLineBoundaryOffset(precedingLineIndex, ltrDirection) + 1)
        }
        return null
    }

    /**
     * Get the range from the start of the lines that fit into one
     * [node] height above the line of the offset, to the offset.
     * Returns null for an empty text, a non-positive offset or
     * unavailable node bounds.
     *
     * @param offset: An integer representing the position of the cursor
     */
    @Suppress("NestedBlockDepth")
    override fun getFollowingWordRange(offset: Int): IntArray? {
        var offset = offset
        if (text.isNotEmpty() && offset > 0) {
            val lineHeight = try {
                val bounds = node.getBounds()
                Math.round(bounds.bottom - bounds.top).toFloat()
            } catch (e: IllegalStateException) {
                return null
            }
            // Offsets past the end are clamped to text.length; the guard above already rejects
            // offsets of zero or less.
            offset = if (offset >= text.length) text.length else offset
            val lineIndex =
                layoutResult.multiParagraph.getLineForOffset(offset)
            val lineLowerBound =
                layoutResult.multiParagraph.getLineTop(lineIndex) - lineHeight
            var followingLineIndex = if (lineLowerBound > 0) {
                layoutResult.multiParagraph.getLineForVerticalPosition(lineLowerBound)
            } else {
                // A bound of zero or less starts the range at the first line.
                0
            }
            // At the end of the text, start one line lower when the found line lies above the offset's line
            if (offset == text.length && followingLineIndex < lineIndex) {
                followingLineIndex += 1
            }
            return getRange(
                getLineBoundaryOffset(
                    followingLineIndex,
                    rtlDirection
                ), offset
            )
        }
        return null
    }

    /**
     * Get a line boundary: the start offset of the line when its direction
     * differs from [direction], otherwise the line end minus one.
     *
     * @param lineIndex: The line in the text lines we want to get the
     * boundary for.
     * @param direction: The [ResolvedTextDirection] compared with the
     * direction of the line
     */
    fun getLineBoundaryOffset(lineIndex: Int, direction: ResolvedTextDirection): Int {
        val runDirection = layoutResult.getBidiRunDirection(
            layoutResult.multiParagraph.getLineStart(lineIndex)
        )
        // Callers pass ltrDirection for a range end (adding one back) and rtlDirection for a range
        // start.
        return if (direction != runDirection) {
            layoutResult.multiParagraph.getLineStart(lineIndex)
        } else {
            layoutResult.multiParagraph.getLineEnd(lineIndex, false) - 1
        }
    }
}
