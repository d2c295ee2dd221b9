/*
 * Base event loop that exposes its thread and, by default, hands delayed tasks to
 * DelayedTaskExecutor.
 */
package unnamed

abstract class EventLoopBase : BaseEventLoop() {

    open fun scheduleDelayed(delayNanos: Long, delayedTask: HeapContracts.IndexedHeapItem) {
        DelayedTaskExecutor.schedule(delayNanos, delayedTask)
    }

    abstract val thread: Thread
}
