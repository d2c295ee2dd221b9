/*
 * Maps cancellation of a parent job to interruption of the thread that created this observer. The
 * state moves from 0 to 1 when finish wins, or from 0 to 2 and then 3 when onCancel wins. Each
 * move uses compare-and-set, so only one of the two paths takes effect.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InterruptibleJob : BaseObserver() {
    // values: 0 - initial, 1 - task is done successfully, 2 - interrupting, 3 - interruption is complete
    @Volatile
    private var `_state$volatile`: Int = 0
    val thread: Thread = Thread.currentThread()

    companion object {
        // The updater finds the field by this exact string, and the field must be a volatile Int,
        // so renaming or retyping it breaks the lookup.
        val stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob::class.java, "_state\$volatile")

        fun throwIllegalState(state: Int): Nothing {
            error("Illegal state $state")
        }
    }

    var handle: Disposable2? = null

    override val isBlocking: Boolean
        get() = true

    override fun onCancel(cause: Throwable?) {
        while (true) { // lock-free loop on state
            val state = stateUpdater[this]
            when (state) {
                // Only the caller that wins the move from 0 to 2 interrupts the thread. It then
                // sets 3 to signal that interrupting is done.
                0 -> if (stateUpdater.compareAndSet(this, state, 2)) {
                    thread.interrupt()
                    stateUpdater[this] = 3
                    return
                }

                1, 2, 3 -> return
                else -> throwIllegalState(state)
            }
        }
    }

    internal fun finish() {
        while (true) { // lock-free loop on state
            when (val state = stateUpdater[this]) {
                0 -> if (stateUpdater.compareAndSet(this, state, 1)) {
                    handle?.dispose()
                    return
                }

                // Spins while onCancel is interrupting, until it sets 3.
                2 -> continue
                3 -> {
                    // Clears the interrupt flag raised by onCancel, so the thread does not stay
                    // interrupted after the call.
                    Thread.interrupted()
                    return
                }

                else -> throwIllegalState(state)
            }
        }
    }
}
