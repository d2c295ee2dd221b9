package unnamed

import java.io.Closeable
import java.util.concurrent.Executor

/**
 * Subclasses supply the executor; being Closeable, instances can be closed.
 */
abstract class ExecutorDispatcher : Context2(), Closeable {

    abstract val executor: Executor

    companion object {
        init {
            // Loads the dispatcher key together with this class.
            Context2.Key
        }
    }
}
