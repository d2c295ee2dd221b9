/*
 * Keeps suspension state for resolveAwardName. When resumed, it stores the outcome, sets the sign
 * bit of label and calls resolveAwardName again with itself as the continuation, so the method
 * continues from its saved state. The debug metadata ties stack traces to
 * SpendLoyaltyAwardUseCase.invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import ru.ralnotra.android.common.model.Result

@DebugMetadata(
    sourceFile = "SpendLoyaltyAwardUseCase.kt",
    lineNumbers = [19, 30, 31],
    methodName = "invoke",
    className = "ru.ralnotra.android.domain.loyalty.SpendLoyaltyAwardUseCase"
)
class SpendLoyaltyAwardContinuation2(
    val useCase: ResolveAwardNameUseCase,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var awardResult: Result<*>? = null
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(outcome: kotlin.Result<Any?>): Any? {
        result = outcome
        label = label or Int.MIN_VALUE
        return useCase.resolveAwardName(null, this)
    }
}
