/*
 * A receiver of values, handed over one at a time by suspending emit.
 */
package unnamed

interface FlowCollector<T> {
    suspend fun emit(value: T)
}
