/*
 * A task counts as finished only once it has completed or failed. Every other state is unfinished.
 */
package unnamed

fun isFinished(state: TaskState): Boolean {
    return (state is TaskState.Completed) || (state is TaskState.Failed)
}
