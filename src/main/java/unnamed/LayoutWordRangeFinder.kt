/*
 * Finds the text range of a layout line next to an offset. toLogicalOffset turns a line and a
 * direction into an edge offset. Both getters choose a line from the given offset and return the
 * range from that line's rtl-side value to one past its ltr-side value. layoutResult is lateinit
 * and must be assigned before any method runs.
 */
package unnamed

class LayoutWordRangeFinder(
    i: Int
) : BaseRangeFinder(i)
{
    lateinit var layoutResult: TextLayoutInfo

    fun toLogicalOffset(
        lineIndex: Int, direction: TextDirection
    ): Int {
        val paragraphIndex = layoutResult.getParagraphIndex(lineIndex)
        val lineDirection = layoutResult.getParagraphDirection(paragraphIndex)

        // If the asked direction differs from the paragraph's, the result is the offset of the
        // previous line, or 0 on the first line. Otherwise it is one less than this line's offset.
        return if (direction != lineDirection) {
            if (lineIndex <= 0) 0 else layoutResult.textLayout.getOffsetForLine(lineIndex - 1, false)
        } else
            layoutResult.textLayout.getOffsetForLine(lineIndex, false) - 1
    }

    override fun getPrecedingWordRange(i: Int): IntArray?
    {
        if (this.text.length <= 0 || i >= this.text.length) return null

        val lineIndex = if (i < 0)
        {
            layoutResult.textLayout.getLineForOffset(0)
        } else
        {
            val line = layoutResult.textLayout.getLineForOffset(i)
            // Unless i equals the line's rtl-side value exactly, the next line is used.
            if (this.toLogicalOffset(line, rtlDirection) != i) line + 1 else line
        }

        // Stepping to the next line can pass the last line, and that gives null.
        if (lineIndex >= layoutResult.textLayout.lineCount) return null

        return rangeOf(
            this.toLogicalOffset(lineIndex, rtlDirection),
            this.toLogicalOffset(lineIndex, ltrDirection) + 1
        )
    }

    override fun getNextWordRange(i: Int): IntArray?
    {
        if (this.text.length <= 0 || i <= 0) return null

        val lineIndex = if (i > this.text.length)
        {
            layoutResult.textLayout.getLineForOffset(this.text.length)
        } else
        {
            val line = layoutResult.textLayout.getLineForOffset(i)
            // Unless i sits exactly one past the line's ltr-side value, the previous line is used.
            // That can drop below zero, which is checked next.
            if (this.toLogicalOffset(line, ltrDirection) + 1 != i) line - 1 else line
        }

        if (lineIndex < 0) return null

        return rangeOf(
            this.toLogicalOffset(lineIndex, rtlDirection),
            this.toLogicalOffset(lineIndex, ltrDirection) + 1
        )
    }

    companion object
    {
        val rtlDirection = TextDirection.Rtl
        val ltrDirection = TextDirection.Ltr
        var sharedInstance: LayoutWordRangeFinder? = null
    }
}
