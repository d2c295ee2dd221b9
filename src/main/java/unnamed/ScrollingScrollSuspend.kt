package unnamed

import kotlinx.coroutines.awaitCancellation

object ScrollableGestureNode {

    // Publishes the current transform on the logic, then runs the block with its nested scope.
    suspend fun scrollWithTransform(
        scrollingLogic: ScrollGestureLogic,
        floatTransform: FloatTransform,
        block: suspend (NestedScrollHandle) -> Unit
    ) {
        // The transform must be set before the block runs, so scrolling inside the block uses it.
        scrollingLogic.transform = floatTransform
        block(scrollingLogic.nestedScope)
    }

    // Gives up after three attempts; otherwise runs the task and stays suspended until cancelled.
    suspend fun runLimitedAttempt(task: RetryingTask, request: TaskRequest, context: TaskContext): FailureResult {
        val attempts = task.attempts
        if (attempts >= 3) {
            return FailureResult(ProcessingState())
        }
        // The count goes up before processing, so a task that throws still uses up an attempt.
        task.attempts = attempts + 1
        task.process(request, context)
        // A processed attempt never returns normally; only cancellation ends it.
        awaitCancellation()
    }
}
