/*
 * Adapts a CoroutineDispatcher to Executor: a command runs on the calling thread when
 * isDispatchNeeded is false for an empty context, and is dispatched otherwise.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class DispatcherExecutor(val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(command: Runnable) {
        val context = EmptyCoroutineContext
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, command)
        } else {
            command.run()
        }
    }

    override fun toString() = dispatcher.toString()
}
