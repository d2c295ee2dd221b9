/*
 * Keeps the state of a suspended call into GetLoyaltyWidgetStatusUseCase. success, status and
 * label persist between resumptions. invokeSuspend stores the incoming result, marks label, and
 * re-enters useCase.invoke with this continuation.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.GetLoyaltyWidgetStatusUseCase

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto

class GetLoyaltyWidgetStatusContinuation(
    @JvmField val useCase: GetLoyaltyWidgetStatusUseCase,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var success: Result.Success<*>? = null
    @JvmField var status: LoyaltyStatusDto? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit and keeps the lower 31 bits, e.g. 1
        // becomes -2147483647.
        label = label or Int.MIN_VALUE
        return useCase.invoke(this)
    }
}
