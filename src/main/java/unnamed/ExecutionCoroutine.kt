/*
 * Runs one of two flow collections chosen by kind. Kind 0 collects a FilterNotNullFlow into a
 * BindingCollector bound to a TdsBindingFragment. Any other kind forwards a ValueProvider4 into
 * target through a ForwardingCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExecutionCoroutine(val kind: Int, val flow: Flow<*>, val target: Any) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The casts throw ClassCastException if flow or target does not match the chosen kind.
        when (kind) {
            0 -> {
                val flow = this.flow as FilterNotNullFlow<*>
                val function = target as TdsBindingFragment
                flow.collect(BindingCollector(function, 0))
            }
            else -> {
                val flow1 = this.flow as ValueProvider4<*>
                val function1 = target as FlowCollector4<*>
                flow1.collect(ForwardingCollector(function1))
            }
        }
    }
}
