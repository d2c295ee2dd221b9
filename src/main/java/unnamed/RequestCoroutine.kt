/*
 * A one-argument suspend lambda that runs repository.execute with the captured request and context
 * and returns Unit, discarding what execute returns. label tracks the resume point: 0 starts the
 * call, 1 resumes after execute suspended and rethrows any failure, and other values throw.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RequestCoroutine(
    @JvmField val repository: ValueFlow,
    @JvmField val request: RequestParams,
    @JvmField val context: Context2,
    completion: Continuation2<*>?
) : SuspendLambda(1, completion), FunctionBase<Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Each call gets a fresh instance with its own label, carrying the same repository, request
     * and context.
     */
    override fun create(completion: Continuation2<*>): Continuation2<*> {
        return RequestCoroutine(repository, request, context, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation2<*>) as RequestCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                // Set before execute so that a resumed continuation lands in branch 1 instead of
                // sending the request again.
                label = 1
                if (repository.execute(request, context, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> ResultKt2.throwOnFailure(result)
            else -> CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
