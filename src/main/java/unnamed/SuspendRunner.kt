/*
 * Runs a suspend task on the Default dispatcher and returns its untyped result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SuspendRunner {
    suspend fun runSuspend(task: SuspendTask): Any? = withContext(Dispatchers.Default) { task.run() }
}
