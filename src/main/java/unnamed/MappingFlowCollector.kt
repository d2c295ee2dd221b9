package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the state carried by each emitted value to [delegate].
 */
internal class MappingFlowCollector(
    private val delegate: FlowCollector<AbstractState?>
) : FlowCollector<ValueWrapper> {

    /**
     * A null state is passed on unchanged, so the delegate must accept null.
     */
    override suspend fun emit(value: ValueWrapper) {
        delegate.emit(value.state)
    }

}
