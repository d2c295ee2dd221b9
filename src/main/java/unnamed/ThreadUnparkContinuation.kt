/*
 * A coroutine that, on completion, unparks the thread blocked waiting for it, unless it completes
 * on that same thread.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

class ThreadUnparkContinuation<T>(
    parentContext: CoroutineContext,
    private val blockingThread: Thread,
    private val parentLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true) {

    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != blockingThread) {
            LockSupport.unpark(blockingThread)
        }
    }
}
