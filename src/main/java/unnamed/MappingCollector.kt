/*
 * Unwraps each holder and passes its value, unchecked, to the downstream collector.
 */
package unnamed

class MappingCollector<in T>(val downstream: FlowCollector2<T>) : FlowCollector2<ValueHolder<T?>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ValueHolder<T?>) = downstream.emit(value.value as T)
}
