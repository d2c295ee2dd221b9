/*
 * Continuation that records a resume value and calls GetServerTimeForBindingUseCase again with
 * itself, so the use case continues from its saved label.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.GetServerTimeForBindingUseCase

import java.util.Calendar

import ru.ralnotra.android.common.model.BoundData

class GetServerTimeContinuation(val useCase: GetServerTimeForBindingUseCase, continuation: SuspendContinuation4?) :
    SuspendContinuation4(continuation) {

    var result: Any? = null
    var label = 0

    var boundData: BoundData<*>? = null
    var calendar: Calendar? = null

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Sets the sign bit and keeps the other bits, so label 1 becomes 0x80000001.
        this.label = label or Int.MIN_VALUE
        return useCase.invoke(null, this)
    }
}
