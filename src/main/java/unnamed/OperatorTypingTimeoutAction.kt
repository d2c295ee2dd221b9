/*
 * Waits DEFAULT_TIMEOUT and then clears the operator-typing flag in the chat view model's state.
 * If the calling coroutine is cancelled during the delay, the flag stays as it was.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class OperatorTypingTimeoutAction(private val viewModel: ChatViewModel) {
    public suspend operator fun invoke() {
        delay(TimeoutDefaults.DEFAULT_TIMEOUT)
        viewModel.mutableState.update { it.copy(isOperatorTyping = false) }
    }
}
