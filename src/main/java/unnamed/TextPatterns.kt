/*
 * Shared constants: a non-letter, non-digit pattern and a receiver-name prefix.
 */
package unnamed

object TextPatterns {
    /** Regex matching non-alphanumeric characters. */
    @JvmField
    val NON_ALPHANUMERIC_REGEX = PatternValidator("[^\\p{L}\\p{Digit}]")

    @JvmField
    val CONTEXT_RECEIVER_PREFIX = "\$context_receiver"
}
