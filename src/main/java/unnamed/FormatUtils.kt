/*
 * Checks whether a string is another wrapped in one outer parenthesis pair, and joins collection
 * items into indented block or inline closing text.
 */
package unnamed

internal fun String.matchesParenthesized(other: String?): Boolean {
    if (this == other) return true
    if (isEmpty()) return false

    var level = 0
    for ((i, c) in this.withIndex()) {
        when {
            i == 0 && c != '(' -> return false
            c == '(' -> level++
            c == ')' -> {
                // Reaching level 0 before the last char means the first paren closes early, e.g.
                // "(a)(b)" fails at index 2.
                level--
                if (level == 0 && i != length - 1) return false
            }
        }
    }
    if (level != 0) return false

    val substring = substring(1, length - 1)
    return substring.trim() == other
}

internal fun Collection<*>.formatBlockEnd() =
        if (isEmpty()) " }"
        else joinToString(",\n", "\n", "\n").prependIndent() + "},"

internal fun Collection<*>.formatInlineEnd() =
        joinToString(",", "", "").prependIndent() + " }".prependIndent()

internal fun Collection<*>.formatInlineCommaEnd() =
        joinToString(",", "", "").prependIndent() + "},".prependIndent()
