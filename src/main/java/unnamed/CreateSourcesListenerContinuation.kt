/*
 * Implements a two-argument suspend lambda as a state machine driven by label. invoke builds a
 * fresh instance through create and runs invokeSuspend on it. At label 0, invokeSuspend records
 * label 1 and throws NullPointerException. A resume at label 1 rethrows any failure in the result
 * and otherwise returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "ru.evtatia.sdk.march.CoreKt\$createSourcesListener\$1\$3\$1",
    f = "Core.kt",
    l = 148,
    m = "invokeSuspend"
)
class CreateSourcesListenerContinuation(
    val doneState: SourceMessage.Output.DoneState<Any?>,
    val sink: SourceSink<Any?>,
    continuation: Continuation<in CreateSourcesListenerContinuation>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Passes doneState and sink to a new instance, so each invocation gets its own label
        // starting at 0.
        return CreateSourcesListenerContinuation(
            doneState,
            sink,
            completion as Continuation<in CreateSourcesListenerContinuation>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<*>) as CreateSourcesListenerContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label == 0) {
            ResultKt.throwOnFailure(result)
            this.label = 1
            // Always fails at this point.
            throw NullPointerException()
        }
        if (label == 1) {
            ResultKt.throwOnFailure(result)
            return Unit
        }
        // Reaching this point means label is neither 0 nor 1, so the lambda was resumed without
        // having been invoked.
        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
