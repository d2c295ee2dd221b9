/*
 * Forwards each emitted StateHolder's value to the delegate; any other value fails the cast.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueExtractingCollector(
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = delegate.emit((value as StateHolder).value)
}
