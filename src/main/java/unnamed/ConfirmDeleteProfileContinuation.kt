package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume state for ConfirmDeleteProfileUseCase.invoke, which gets null arguments and restores its
 * state from this continuation.
 */
class ConfirmDeleteProfileContinuation(
    val useCase: ConfirmDeleteProfileUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // the sign bit tells invoke() that it is resuming from this continuation
        this.label = this.label or Int.MIN_VALUE
        return useCase.invoke(null, null, null, this)
    }

}
