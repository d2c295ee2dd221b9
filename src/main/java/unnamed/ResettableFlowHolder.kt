/*
 * A back callback that runs block inside a BackCancelController. scope and block are lateinit and
 * must be set before resume or an enabled activate builds a controller. activate swaps in a fresh
 * enabled controller when this callback is enabled, and send forwards events to it. resume leaves
 * a controller that is disabled and has a closed channel, and pause cancels and disables the
 * controller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
class ResettableFlowHolder(enabled: Boolean = false) : BackCallback(enabled) {
    var isStarted: Boolean = false
    lateinit var scope: CoroutineScope
    lateinit var block: Function2<ValueFlow<BackEventData>, Continuation2<Unit>, Any?>
    /**
     * Null until the first resume or enabled activate, and it may still hold a cancelled
     * controller after that.
     */
    private var job: BackCancelController? = null

    override fun pause() {
        job?.cancel()
        job?.enabled = false
        isStarted = false
    }

    override fun resume() {
        // A controller already disabled by pause or an earlier resume is cancelled and rebuilt,
        // while an enabled one left by activate is kept and then closed below.
        if (job?.enabled == false) {
            job?.cancel()
            job = null
        }
        if (job == null) {
            job = BackCancelController(
                scopeOwner = scope,
                blockEnabled = false,
                block = block,
                callback = this
            )
        }
        job?.channel?.close(null)
        job?.enabled = false
        isStarted = false
    }

    override fun send(backEvent: BackEventData) {
        // trySend never suspends, so events sent after resume has closed the channel are not
        // delivered.
        job?.channel?.trySend(backEvent)
    }

    override fun activate(backEvent: BackEventData) {
        job?.cancel()
        if (enabled) {
            job = BackCancelController(
                scopeOwner = scope,
                blockEnabled = true,
                block = block,
                callback = this
            )
        }
        isStarted = true
    }
}
