package unnamed

import ru.ralnotra.android.domain.profile.UpdateAddressUseCase

import ru.ralnotra.android.common.model.ordering.Address

/**
 * Continuation state of [UpdateAddressUseCase.invoke].
 */
class UpdateAddressContinuation(
    val useCase: UpdateAddressUseCase,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    // Saved state of the suspended call.
    var address: Address? = null
    var result: Any? = null
    /**
     * Index of the suspension point; its sign bit flags a resumed call.
     */
    var label: Int = 0

    // The `invokeSuspend` method is called to resume the coroutine.
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the call as resumed so that `invoke` continues from the saved label.
        label = label or Int.MIN_VALUE
        // The first argument is null because invoke continues from the state saved here.
        return useCase.invoke(null, this)
    }
}
