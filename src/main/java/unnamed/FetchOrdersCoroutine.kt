/*
 * Turns one orders fetch result into LiveData emissions and retries server failures after a
 * back-off delay kept in a Ref that is shared across runs.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

/**
 * 서버 장애 시 retryDelay만큼 기다린 뒤 [OrdersRefresher.refreshTrigger]로 재요청
 */
class FetchOrdersCoroutine(
    private val result: Result<List<OrderDto>>,
    private val retryDelay: Ref.LongRef,
    private val useCase: OrdersRefresher
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (result) {
            is Result.Success -> {
                // A success resets the back-off, so the next server failure waits one second
                // again.
                retryDelay.element = 1000L
                scope.emit(result.data)
            }
            is Result.Error -> {
                // Every error emits an empty list; failures other than server errors leave the
                // delay unchanged.
                scope.emit(emptyList<OrderDto>())
                if (result.failure is IOFailure.ServerError) {  //서버 장애
                    delay(retryDelay.element)
                    // Example: the waits run 1 s, 2 s, 4 s and so on up to 2048 s; the next
                    // doubling, 4096000 ms, is capped to 3600000.
                    retryDelay.element =
                        min(
                            retryDelay.element * 2L,
                            3600000L
                        )  //max 1시간  //재시도 주기 = min(이전 재시도 주기 * 2, 1시간)
                    useCase.refreshTrigger.trigger()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
