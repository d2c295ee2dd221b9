/*
 * Turns connection events into updates of the view model's state flow and manages two of its jobs.
 * searchJob runs connectedAction, and connectJob runs the operator-typing timeout. Each branch
 * cancels the relevant job before it replaces or clears it, so at most one job per slot stays
 * referenced by the view model. The typing branch reads uiState but writes to state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ConnectionEventHandler(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(
        event: ConnectionEvent
    ): Unit {
        val state = viewModel.state
        when (event) {
            ConnectionEvent.Connecting -> {
                // While a new connection is being set up, any connectedAction run from the
                // previous connection is stopped.
                viewModel.searchJob?.cancel()
                viewModel.searchJob = null

                state.update {
                    it.copy(
                        connectionStatus = ConnectionStatus.CONNECTING,
                        isOperatorTyping = false
                    )
                }
            }
            ConnectionEvent.Connected -> {
                state.update {
                    it.copy(connectionStatus = ConnectionStatus.CONNECTED)
                }
                // Cancelling first means repeated Connected events restart connectedAction rather
                // than stacking parallel runs.
                viewModel.searchJob?.cancel()
                viewModel.searchJob = viewModel.viewModelScope.launch {
                    viewModel.connectedAction()
                }
            }
            ConnectionEvent.Failed -> {
                viewModel.searchJob?.cancel()
                viewModel.searchJob = null
                // Failed drops both jobs. The screen switches to ERROR while the connection status
                // goes back to CONNECTING.
                viewModel.connectJob?.cancel()
                viewModel.connectJob = null

                state.update {
                    it.copy(
                        screenState = ScreenState.ERROR,
                        connectionStatus = ConnectionStatus.CONNECTING,
                        isOperatorTyping = false
                    )
                }
            }
            is ConnectionEvent.MessageReceived -> {
                // A received message clears the typing flag, so the pending typing timeout is no
                // longer needed.
                viewModel.connectJob?.cancel()
                viewModel.connectJob = null

                state.update {
                    it.copy(
                        messages = addMessage(it.messages, event.message.toMessage()),
                        isOperatorTyping = false
                    )
                }
            }
            ConnectionEvent.OperatorTyping -> {
                // Typing is only shown while the chat is connected.
                if (viewModel.uiState.value.connectionStatus == ConnectionStatus.CONNECTED) {
                    // Each typing event restarts the timeout. The indicator stays on while events
                    // keep arriving and the timeout action can end it once they stop.
                    viewModel.connectJob?.cancel()

                    state.update {
                        it.copy(isOperatorTyping = true)
                    }
                    viewModel.connectJob = viewModel.viewModelScope.launch {
                        viewModel.operatorTypingTimeoutAction()
                    }
                }
            }
        }
    }
}
