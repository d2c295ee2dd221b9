/*
 * Coroutine dispatcher that runs queued Runnables on a looper thread through a Handler post or the
 * next Choreographer frame, whichever comes first. dispatch enqueues under a lock and, when no
 * drain is pending, registers one FrameCallbackRunner both ways; the first path to fire drains the
 * queue and withdraws or outlives the other. In doFrame, callbacks held in readyCallbacks run
 * after the queue is drained. The companion builds one instance for the main thread and one per
 * looper thread, each combined with its frame clock.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Диспетчер, который выполняет задачи через [Handler] потока
 * и обратные вызовы кадра [Choreographer] того же потока.
 */
public class ChoreographerDispatcher(
    /**
     * [Choreographer], кадры которого использует этот диспетчер.
     */
    private val choreographer: Choreographer,
    /**
     * [Handler] используемый для планирования задач в потоке [Choreographer].
     */
    private val handler: Handler
) : CoroutineDispatcher() {
    private val lock = Any()
    private val queue = TaskDeque<Runnable>()

    /**
     * True while a drain is posted to the handler; it is cleared only by runQueuedTasks once the
     * queue is found empty.
     */
    private var scheduled = false
    /**
     * True while frameCallback is registered with the choreographer; it is cleared by doFrame, or
     * by run when no frame callbacks wait.
     */
    private var frameScheduled = false

    //  Обратные вызовы, которые выполнятся в следующем кадре
    private var readyCallbacks = ArrayList<Choreographer.FrameCallback>()

    //  Запасной список, с которым обмениваются готовые обратные вызовы
    private var pendingCallbacks = ArrayList<Choreographer.FrameCallback>()

    private val frameCallback = FrameCallbackRunner()

    /**
     * Часы кадров, связанные с этим [ChoreographerDispatcher].
     */
    public val frameClock: ChoreographerFrameClock = ChoreographerFrameClock(choreographer, this)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(lock) {
            queue.addLast(block)
            // Only the first block after a drain posts anything; later blocks just join the queue
            // and are picked up by the loop in runQueuedTasks.
            if (!scheduled) {
                scheduled = true
                handler.post(frameCallback)
                if (!frameScheduled) {
                    frameScheduled = true
                    choreographer.postFrameCallback(frameCallback)
                }
            }
        }
    }

    /**
     * Tasks run outside the lock, so a task may dispatch more work; the final check under the lock
     * either clears scheduled or loops again, so a block added after the last removal is not left
     * unrun.
     */
    private fun runQueuedTasks() {
        var hasMoreWork = false
        do {
            var task =
                synchronized(lock) {
                    if (queue.isEmpty()) null else queue.removeFirst()
                }
            while (task != null) {
                task.run()
                task =
                    synchronized(lock) {
                        if (queue.isEmpty()) null else queue.removeFirst()
                    }
            }
            synchronized(lock) {
                if (queue.isEmpty()) {
                    scheduled = false
                    hasMoreWork = false
                } else {
                    // Another runnable has been posted in parallel
                    hasMoreWork = true
                }
            }
        } while (hasMoreWork)
    }

    private inner class FrameCallbackRunner : Choreographer.FrameCallback, Runnable {
        override fun doFrame(frameTimeNanos: Long) {
            // The frame came first, so the pending handler post is dropped and no second drain
            // runs.
            handler.removeCallbacks(this)
            runQueuedTasks()

            val callbacks = synchronized(lock) {
                if (!frameScheduled) {
                    return
                }

                frameScheduled = false

                // Меняем местами готовые обратные вызовы с запасным списком
                val ready = readyCallbacks
                readyCallbacks = pendingCallbacks
                pendingCallbacks = ready
                ready
            }
            // Size is read once, so the loop covers exactly the swapped-out callbacks.
            val size = callbacks.size
            var i = 0
            while (i < size) {
                callbacks[i].doFrame(frameTimeNanos)
                i++
            }
            // Clearing leaves the list empty for when it is swapped back in as readyCallbacks.
            callbacks.clear()
        }

        /**
         * Handler path: drains the queue and, if no frame callbacks wait, unregisters the frame
         * callback so no empty frame pass runs.
         */
        override fun run() {
            runQueuedTasks()
            synchronized(lock) {
                if (readyCallbacks.isEmpty()) {
                    choreographer.removeFrameCallback(this)
                    frameScheduled = false
                }
            }
        }
    }

    internal companion object {

        /**
         * Built once on first use; Choreographer.getInstance is per thread, so off the main thread
         * the caller blocks until the main thread returns its instance.
         */
        val mainDispatcher: CoroutineContext by lazy {
            // Choreographer главного потока: напрямую, если мы уже в нём,
            // иначе получаем его, выполнив блок в главном потоке.
            val choreographer =
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // Просто используйте choreographer из этого потока
                    Choreographer.getInstance()
                } else {
                    runBlocking(MainDispatcherHolder.dispatcher) {
                        Choreographer.getInstance()
                    }
                }
            // An async handler's messages are not held back by synchronization barriers.
            val handler = Handler.createAsync(Looper.getMainLooper())
            val dispatcher = ChoreographerDispatcher(choreographer, handler)
            dispatcher + dispatcher.frameClock
        }

        /**
         * Each looper thread gets its own dispatcher on first access; a thread without a Looper
         * gets IllegalStateException.
         */
        val threadDispatcher: ThreadLocal<CoroutineContext> =
            object : ThreadLocal<CoroutineContext>() {
                override fun initialValue(): CoroutineContext {
                    val choreographer = Choreographer.getInstance()
                    val looper = Looper.myLooper()
                    if (looper != null) {
                        val handler = Handler.createAsync(looper)
                        val dispatcher = ChoreographerDispatcher(choreographer, handler)
                        return dispatcher + dispatcher.frameClock
                    } else {
                        throw IllegalStateException("no Looper on this thread")
                    }
                }
            }
    }
}
