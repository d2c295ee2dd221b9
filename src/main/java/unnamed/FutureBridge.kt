package unnamed

import kotlin.Function2
import java.util.concurrent.atomic.AtomicBoolean

object FutureBridge {

    fun executeAsync(
        executor: TaskRunner,
        tag: String?,
        jobId: Function0<Unit>
    ): ResolvableFuture<Any> {
        val futureState = FutureCompleter<Any>()
        val future = ResolvableFuture(futureState)
        futureState.future = future
        // The placeholder tag stays set if submission throws. After submission it is replaced by
        // the caller's tag.
        futureState.tag = ExecuteCallback::class.java

        try {
            val cancellationFlag = AtomicBoolean(false)
            // This listener sets the flag shared with ExecuteTask. It is attached only when
            // futures is non-null and runs on the completing thread.
            val cancellationListener = SetTrueRunnable(cancellationFlag)

            DirectExecutor.let { directExecutor ->
                futureState.futures?.addListener(cancellationListener, directExecutor)
            }

            val executionTask = ExecuteTask(cancellationFlag, futureState, jobId)
            (executor as TaskRunnerImpl).execute(executionTask)
            futureState.tag = tag
        } catch (error: Exception) {
            future.setException(error)
        }

        return future
    }

    fun launchAsync(
        context: ExecutionContext,
        block: Function2<LaunchScope, Continuation2<Any?>, Unit>,
    ): ResolvableFuture<Any> {
        val startMode = StartMode.DEFAULT
        val futureState = FutureCompleter<Any>()
        val future = ResolvableFuture(futureState)
        futureState.future = future
        futureState.tag = ExecuteCallback::class.java

        try {
            // The context's job is bound to the future's completion through DeferredCompleter.
            val job = context[CancellableJob.JobKey.KEY]
            val jobListener = DeferredCompleter(job)

            DirectExecutor.let { directExecutor ->
                futureState.futures?.addListener(jobListener, directExecutor)
            }

            val continuationDispatcher = LaunchFutureContinuation(block, futureState, null)
            // The tag ends up holding the result of launchDefault.
            futureState.tag =
                CoroutineUtils.launchDefault(context.scope, startMode, continuationDispatcher)
        } catch (error: Exception) {
            future.setException(error)
        }

        return future
    }

}
