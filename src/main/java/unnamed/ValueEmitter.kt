/*
 * Stream that emits its single stored value to each collector, then returns.
 */
package unnamed

class ValueEmitter(val value: Any?) : ValueStream<Any?> {
    override suspend fun collect(collector: ValueSink<Any?>) {
        collector.emit(value)
    }
}
