package unnamed

/**
 * Paragraph indentation.
 *
 * @constructor Create a TextIndentation
 *
 * @param firstLine the indentation of first line
 * @param restLine the indentation of rest lines
 */
class TextIndent(val firstLine: Long, val restLine: Long) {
    companion object {
        /**
         * No specified indentation
         */
        val NONE = TextIndent(0.pack(), 0.pack())
    }

    /**
     * Two indents are equal when both the first-line and the rest-line values match by unitEquals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is TextIndent) return false

        if (!firstLine.unitEquals(other.firstLine)) return false
        if (!restLine.unitEquals(other.restLine)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstLine.hashCode()
        // Combines both values with a factor of 31: hashes 1 and 2 give 31 * 1 + 2 = 33.
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(" +
                "firstLine=${firstLine.unitString()}, " +
                "restLine=${restLine.unitString()})"
    }
}
