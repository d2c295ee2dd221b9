package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that reads each received value as an integer and emits `false` to the
 * downstream [FlowCollector].
 */
class MappingCollector2<T>(private val downstream:FlowCollector<Any?>):FlowCollector<T> {
    override suspend fun emit(value:T) {
        (value as Number).toInt()
        // Reached only when value is a Number, otherwise the cast throws; the integer is
        // discarded.
        downstream.emit(false)
    }
}
