package unnamed

/**
 * JSON primitive holding string content; printed with quotes when [quoted] is set.
 */
class QuotedText(string: String, val quoted: Boolean) : JsonElementBase() {
    val text: String = string.toString()
    override val content: String
        get() = text

    /**
     * Equality and hash both include quoted, so quoted and unquoted copies of the same text
     * differ.
     */
    override fun equals(other: Any?) =
        this === other || other is QuotedText && quoted == other.quoted && content == other.content

    override fun hashCode(): Int = quoted.hashCode() * 31 + text.hashCode()
    override fun toString(): String {
        // Unquoted content is returned as stored.
        if (!quoted) return content
        return buildString { appendQuoted(content) }
    }
}
