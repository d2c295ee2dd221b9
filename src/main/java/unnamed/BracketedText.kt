/*
 * Wraps a string so its text form shows it in angle brackets.
 */
package unnamed

class BracketedText(val text: String) {

    override fun toString(): String =
        "<$text>"
}
