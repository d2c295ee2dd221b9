/*
 * A zero-length stack trace array, shared by every caller that needs an empty trace.
 */
package unnamed

object StackTraceDefaults {
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()
}
