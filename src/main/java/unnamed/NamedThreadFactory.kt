/*
 * Thread factory that numbers its threads from one under one of two name prefixes.
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(val useWorkManagerPrefix: Boolean) : ThreadFactory {
    val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix =
            if (useWorkManagerPrefix) "WM.task-" else "androidx.work-"
        // The shared atomic counter gives each thread a distinct number, for example WM.task-1 and
        // then WM.task-2.
        return Thread(runnable, prefix + threadCount.incrementAndGet())
    }
}
