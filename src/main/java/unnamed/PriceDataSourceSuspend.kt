package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards every value of the flow produced for the latest upstream value.
suspend fun PriceDataSourceSuspend(flowCollector: FlowCollector<Unit>, obj: Any?) {
    // obj must be a Flow; any other value fails this cast.
    flowCollector.emitAll(obj as Flow<Unit>)
}
