/*
 * Wraps a list of composition frames in a RuntimeException whose message prints each frame on its
 * own line in place of a JVM stack trace.
 */
package unnamed

/**
 * An exception that captures the stack dump of where a composition error occurs.
 */
class CompositionStackException(@JvmField val compositionStack: List<CompositionFrame>) : RuntimeException() {
    /**
     * Leaving the trace empty skips the JVM stack capture, so only the frame list describes where
     * the error happened.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    override val message: String
        get() = buildString {
            append("Composition stack when thrown:\n")
            // The list is reversed here and again below, so lines print in compositionStack order.
            val lines = buildList<String> {
                compositionStack.asReversed().forEach { frame -> add(frame.toString()) }
            }
            lines.asReversed().forEach { line ->
                append("\tat $line")
                append('\n')
            }
        }
}
