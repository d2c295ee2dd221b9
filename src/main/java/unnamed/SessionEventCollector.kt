/*
 * Fills a flow collector with chat session events according to the session state. When the state
 * is ACTIVE, each source event goes to handleSessionEvent and is then emitted. When it is LOADING,
 * nothing is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

class SessionEventCollector(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ChatSessionEvent>,
        sessionState: ChatSessionState,
    ) {
        val events: Flow<ChatSessionEvent> = when (sessionState) {
            ChatSessionState.ACTIVE -> {
                viewModel.source.source.events
                    .onEach(viewModel::handleSessionEvent)
            }
            ChatSessionState.LOADING -> emptyFlow()
        }
        collector.emitAll(events)
    }
}
