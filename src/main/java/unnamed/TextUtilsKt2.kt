/*
 * Provides indentation helpers: indent prefixes every line with four spaces, replaceIndent strips
 * the smallest leading-whitespace width among non-blank lines, and replaceIndentAndMark strips
 * everything up to and including a margin prefix. Both replace functions drop a blank first or
 * last line.
 */
package unnamed

inline fun String.indent(): String = lineSequence().map { "    $it" }.joinToString("\n")

public fun String.trimIndent(): String = replaceIndent("")
public fun String.replaceIndent(newIndent: String): String {
    val lines = lines()
    
    val lns = lines.filter { it.isNotBlank() }
    
    // For lines "  a" and "    b" the minimum is 2, giving "a" and "  b"; if no line has text, it
    // falls back to 0.
    val minCommonIndent =
        lns
            .map { line -> line.indexOfFirst { !it.isWhitespace() }.let { if (it == -1) line.length else it } }
            .minOrNull() ?: 0
    
    return lines.withIndex()
        .filter { (i, v) -> !(i == 0 || i == lines.size - 1) || v.isNotBlank() }
        .map { (_, v) -> "$newIndent${v.drop(minCommonIndent)}" }
        .joinToString("\n")
}

public fun String.trimMargin(): String = replaceIndentAndMark("", "|")

public fun String.replaceIndentAndMark(newIndent: String, marginPrefix: String): String {
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lns = lines()
    
    return lns.withIndex()
        .filter { (i, v) -> !(i == 0 || i == lns.size - 1) || v.isNotBlank() }
        .map { (_, line) ->
            val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
            val stripped = when {
                firstNonWhitespace == -1 -> null
                // Lines without the prefix, and blank middle lines, are kept whole, including
                // their leading whitespace.
                line.startsWith(marginPrefix, firstNonWhitespace) ->
                    line.substring(firstNonWhitespace + marginPrefix.length)
                else -> null
            }
            "$newIndent${stripped ?: line}"
        }
        .joinToString("\n")
}
