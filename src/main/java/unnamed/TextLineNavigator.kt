/*
 * Finds the line range after or before an index, skipping the newlines between lines so that no
 * range includes them. isLineStart is true at a position just after a non-newline character when
 * the next character is a newline or the text ends, and the forward scan stops there.
 */
package unnamed

/**
 * A tool for navigating text by line.
 */
class TextLineNavigator(size: Int) : TextSegmentNavigator(size) {

    override fun getNextLineRange(index: Int): IntArray? {
        val length = text.length
        if (length <= 0 || index >= length) return null
        var start = if (index < 0) 0 else index
        // With "ab\ncd" and index 2, the newline is skipped, so the range runs from 3 to 5.
        while (start < length && text[start] == '\n' && (text[start] == '\n' || (
                    start != 0 && text[start - 1] != '\n'
                    ))
        ) {
            ++start
        }
        if (start >= length) return null
        var end = start + 1
        while (end < length) {
            if (isLineStart(end)) break
            ++end
        }
        return getRange(start, end)
    }

    override fun getPreviousLineRange(index: Int): IntArray? {
        val length = text.length
        if (length <= 0 || index <= 0) return null
        var end = if (index > length) length else index
        while (end > 0 && text[end - 1] == '\n' && !isLineStart(end)) --end
        if (end <= 0) return null
        var start = end - 1
        // With "ab\ncd" and index 5, start stops at 3, just after the newline.
        while (start > 0 && (text[start] == '\n' || (start != 0 && text[start - 1] != '\n'))) {
            --start
        }
        return getRange(start, end)
    }

    fun isLineStart(index: Int): Boolean {
        return (index > 0 && text[index - 1] != '\n' && (index == text.length || text[index] == '\n'))
    }

    companion object {
        @JvmField
        var instance: TextLineNavigator? = null
    }
}
