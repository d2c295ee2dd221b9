/*
 * Passes values to the downstream collector only after the predicate first returns false. From
 * that value on, every value is forwarded without calling the predicate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    val flags: DecodeState,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (flags.done) {
            downstream.emit(value)
            return
        }
        if (predicate(value)) {
            return
        }
        // The flag lives in the shared state object, so it stays set for every later emit.
        flags.done = true
        downstream.emit(value)
    }
}
