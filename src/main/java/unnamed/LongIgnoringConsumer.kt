/*
 * A (Long) -> Unit function that discards its argument.
 */
package unnamed

private val LongIgnoringConsumer: (Long) -> Unit = { _: Long -> }
