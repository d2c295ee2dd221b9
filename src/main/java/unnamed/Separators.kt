/*
 * doubleSpacerLine is two spacerLine copies joined by one newline, 21 characters long.
 */
package unnamed

internal object Separators {
    val spacerLine = "H".repeat(10)
    val doubleSpacerLine = spacerLine + "\n" + spacerLine
}
