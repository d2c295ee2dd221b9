/*
 * Resumes GetUtcTimeUseCase.invoke. Each resumption stores the incoming result, sets the sign bit
 * of label and re-enters invoke with this object, so invoke can read both values back from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Continuation of GetUtcTimeUseCase.invoke
@DebugMetadata(
    c = "ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase",
    f = "GetUtcTimeUseCase.kt",
    l = [23],
    m = "invoke"
)
internal class GetUtcTimeUseCaseContinuation(
    val useCase: GetUtcTimeUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.invoke(this)
    }
}
