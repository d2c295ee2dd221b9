/*
 * Releases a finished input connection, removes its first equal entry from the shared pending
 * queue, and calls the queue's owner once the queue is empty.
 */
package unnamed

class RemoveFromListAction(private val queue: PendingWorkQueue) : Function1<ComposingInputConnection, Unit> {

    override fun invoke(task: ComposingInputConnection) {
        task.release()
        val workQueue = queue

        val pending = workQueue.pendingQueue
        val items = pending.content
        val size = pending.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (items[index] == task) {
                break
            }
            index++
        }

        if (index >= 0) {
            pending.removeAt(index)
        }
        // The owner is called even when the task wasn't found, as long as the queue is empty.
        if (pending.size == 0) {
            workQueue.owner.invoke()
        }
    }

}
