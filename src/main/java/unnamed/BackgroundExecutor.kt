/*
 * Runs each event body on the shared ExecutorHolder executor, cast to ThreadPoolExecutor.
 */
package unnamed

import java.util.concurrent.ThreadPoolExecutor

class BackgroundExecutor : EventListener {

    override fun onEvent(body: () -> Unit) {
        val executor = ExecutorHolder.executor as ThreadPoolExecutor
        executor.execute(body)
    }
}
