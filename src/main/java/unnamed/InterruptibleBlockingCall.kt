/*
 * Runs a blocking block as a suspend lambda that turns cancellation of the surrounding job into a
 * thread interrupt. invokeSuspend creates an InterruptibleJob on the running thread, registers it
 * for completion of the context's job, runs the block and then always calls finish. An
 * InterruptedException becomes a CancellationException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class InterruptibleBlockingCall<T>(
    private val block: () -> T,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val call = InterruptibleBlockingCall(block, completion as Continuation<Any?>)
        call.scope = value
        return call as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as InterruptibleBlockingCall<*>)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Implementation of runInterruptible

        val context = (scope as CoroutineScope).coroutineContext
        try {
            // The job captures Thread.currentThread() when it is constructed, so it must be
            // created on the thread that runs block.
            val job = InterruptibleJob()
            job.handle = JobUtils.invokeOnCompletion(JobUtils.jobOf(context), job)

            // Leaves the loop when the state is 2 or 3, or when it is 0 and the compare-and-set
            // from 0 to 0 succeeds. State 1 or any other value throws.
            while (true) { // lock-free loop on state
                val state = InterruptibleJob.stateUpdater[job]

                if (state != 0 && state != 0x0002 && state != 0x0003) {
                    InterruptibleJob.throwIllegalState(state)
                } else {
                    if (state != 0 || InterruptibleJob.stateUpdater.compareAndSet(job, state, 0)) {
                        break
                    }
                }
            }

            try {
                // Invoke block
                return block()
            } finally {
                // Runs whether block returns or throws, so the job's state is settled before
                // control leaves.
                job.finish()
            }
        } catch (e: InterruptedException) {
            // The InterruptedException is kept as the cause.
            throw CancellationException("Blocking call was interrupted due to parent cancellation")
                .apply { initCause(e) }
        }
    }
}
