package unnamed

import kotlinx.coroutines.delay

/**
 * Emits [pressInteraction] after the tap indication delay and then stores it on [node].
 */
class PressInteractionStartBlock(
    private val pressHandler: flb,
    private val pressInteraction: wxd.b,
    private val node: g73,
) {

    suspend fun run() {
        // If the coroutine is cancelled during the delay, the press is neither emitted nor stored.
        delay(h73.a)
        pressHandler.a(pressInteraction)
        node.B = pressInteraction
    }
}
