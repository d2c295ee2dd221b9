/*
 * Runs submitted tasks one at a time on the delegate executor. Each task is wrapped in a
 * SerialRunnable with this executor and queued, and execute dispatches only when no task is
 * active.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(private val delegate: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null
    private val lock = Any()

    // Runs the next queued task, if any
    fun scheduleNext() {
        synchronized(lock) {
            // poll returns null on an empty queue, which clears active so that the next execute
            // starts dispatching again.
            active = tasks.poll()
            active?.let { delegate.execute(it) }
        }
    }

    override fun execute(runnable: Runnable) {
        synchronized(lock) {
            tasks.offer(SerialRunnable(runnable, this))
            if (active == null) {
                scheduleNext()
            }
        }
    }
}
