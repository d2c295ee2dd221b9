/*
 * Emits null to the collector when the source has no request body; otherwise it emits the state
 * that the held repository's authorize returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AuthRequestEmitter(
    private val source: AuthRequestSource,
    private val holder: AuthRepositoryHolder,
) {
    suspend fun emitAuth(collector: FlowCollector<AbstractState?>) {
        val request = source.requestBody
        if (request == null) {
            collector.emit(null)
            return
        }
        val result = holder.repository.authorize(request)
        collector.emit(result)
    }
}
