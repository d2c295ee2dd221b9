/*
 * Submits a TaskRunnable with a LiveData that starts at INITIAL and a TaskHolder linked to its
 * TaskFuture. An exception during submission is stored in the future instead of thrown, and a new
 * TaskResult is always returned.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object TaskLauncher {
    /**
     * Hands a [TaskRunnable] for [block] to [executor] and returns a new [TaskResult].
     */
    @JvmStatic
    fun <T> launchLiveTask(trace: TraceSection, tag: String, executor: TaskExecutor, block: () -> T? ): TaskResult {
        val result = MutableLiveData(TaskState.INITIAL)
        val livetask = TaskHolder<T?>()
        val future = TaskFuture<T?>(livetask)
        livetask.future = future
        livetask.tag = LiveTaskTag::class.java

        try {
            (executor as SerialTaskExecutor).execute(TaskRunnable(trace, tag, block, result, livetask))
            livetask.tag = Unit
        } catch (e: Exception) {
            future.setException(e)
        }


        return TaskResult()
    }
}
