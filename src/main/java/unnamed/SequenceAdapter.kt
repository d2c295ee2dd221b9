/*
 * Converts nullable values in both directions: writing through a continuation and reading from an
 * iterator with a context.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class SequenceAdapter<T> {

    abstract fun write(generator: Continuation<*>, value: T?)

    abstract fun read(parser: Iterator<*>, context: SequenceContext): T?

}
