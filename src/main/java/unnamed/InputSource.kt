/*
 * Wraps an integer input source code; toString names codes 1 and 2.
 */
package unnamed

@JvmInline
value class InputSource(val value: Int) {
    override fun toString(): String =
        when (value) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
}
