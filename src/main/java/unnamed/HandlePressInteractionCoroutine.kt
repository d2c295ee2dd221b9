/*
 * Runs one press gesture: a launched child emits a press interaction, after the tap-timeout delay
 * if the node asks for it, while pressScope.runWith() waits for the outcome. If the child has not
 * finished, it is cancelled, and on success a press and its Back are sent together. Otherwise the
 * stored press gets Back on success or Navigate on failure. clickableNode.pressInteraction holds
 * the emitted press between these steps and is set back to null in every branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Emits the press interactions of one press gesture, depending on whether it was released.
 */
internal class HandlePressInteractionCoroutine(
    private val pressScope: ContinuationRunner,
    private val pressTimeout: Long,
    private val interactionSource: ContentFetcher,
    private val clickableNode: ClickableNode
) {

    suspend fun run(scope: CoroutineScope) {
        val delayPressInteraction = scope.launch {
            if (clickableNode.shouldDelayPress()) delay(TapTimeoutConfig.TAP_TIMEOUT)
            val pressInteraction = Action6.Action2(pressTimeout)
            interactionSource.fetchData(pressInteraction)
            clickableNode.pressInteraction = pressInteraction
        }
        val success = pressScope.runWith()
        // An active job means it has not finished, for example because it is still waiting out the
        // tap timeout, so no stored press can be relied on here.
        if (delayPressInteraction.isActive) {
            delayPressInteraction.cancelAndJoin()
            if (success) {
                val pressInteraction = Action6.Action2(pressTimeout)
                interactionSource.fetchData(pressInteraction)
                interactionSource.fetchData(Action6.Back(pressInteraction))
                clickableNode.pressInteraction = null
            } else {
                clickableNode.pressInteraction = null
            }
        } else {
            clickableNode.pressInteraction?.let {
                val interaction = if (success) {
                    Action6.Back(it)
                } else {
                    Action6.Navigate(it)
                }
                interactionSource.fetchData(interaction)
            }
            clickableNode.pressInteraction = null
        }
    }
}
