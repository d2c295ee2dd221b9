package unnamed

internal class LineSplitIterator(
    private val text: CharSequence
) : Iterator<String> {
    // 0 = next line not computed yet, 1 = next line ready, 2 = no more lines
    private var state = 0
    private var startIndex = 0
    private var lineEnd = 0

    // Length of the delimiter after the current line; negative once the last line has no delimiter.
    private var delimiterLength = 0

    override fun hasNext(): Boolean {
        if (state != 0) {
            return state == 1
        }
        // The previous line ran to the end of text, so nothing follows it.
        if (delimiterLength < 0) {
            state = 2
            return false
        }
        // Text ending in a delimiter yields a final empty line, and empty text yields one empty
        // line.
        var end = text.length
        var nextDelimiterLength = -1
        var index = startIndex
        while (index < text.length) {
            val char = text[index]
            // "\r\n" counts as one two-character delimiter; a lone '\r' or '\n' also ends a line.
            if (char == '\n' || char == '\r') {
                nextDelimiterLength =
                    if (char == '\r' && index + 1 < text.length && text[index + 1] == '\n') 2 else 1
                end = index
                break
            }
            index++
        }
        state = 1
        delimiterLength = nextDelimiterLength
        lineEnd = end
        return true
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        val end = lineEnd
        val start = startIndex
        startIndex = lineEnd + delimiterLength
        return text.subSequence(start, end).toString()
    }
}
