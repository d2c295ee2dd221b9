/*
 * Keeps the suspended state of PhoneLoginUseCase.invoke between suspension points: phone, code,
 * state index, attempt and the last result. On resumption it stores the result, flags the call and
 * calls invoke again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "ru.ralnotra.android.domain.auth.PhoneLoginUseCase", f = "PhoneLoginUseCase.kt", l = [30, 31], m = "invoke")
class PhoneLoginContinuation constructor(
    val useCase: PhoneLoginUseCase,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var phone: String? = null
    var code: String? = null
    var stateIndex: Int = 0
    var attempt: Int = 0
    /**
     * Replaced on every resumption before invoke is entered again.
     */
    var result: Result<Any?> = Result.success(null)
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption of the suspended invoke
        resultFlags = resultFlags or Int.MIN_VALUE
        return useCase.invoke(null, null, this)
    }

}
