/*
 * Runs a suspending wait on the source on the IO dispatcher and then marks itself ready; reset
 * only sets the stopped flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AsyncLoader(val source: ApiService) : Stoppable {

    var ready = false
    var stopped = false

    override val isDone: Boolean
        get() = ready

    override fun isReady(): Boolean = stopped

    override suspend fun execute(): Any? = withContext(Dispatchers.IO) {
        await(source)
        ready = true
    }

    override fun reset() {
        stopped = true
    }
}
