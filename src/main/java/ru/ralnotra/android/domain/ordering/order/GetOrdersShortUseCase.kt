/*
 * Exposes the short order history as LiveData, which is rebuilt each time the authorization state
 * changes. While the user is authorized, it follows the repository's history source: successful
 * lists pass through, and errors emit an empty list. On a server error it waits, doubles the wait
 * up to one hour, then calls refreshOrdersUseCase.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetOrdersShortUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val ordersRepo: OrdersRepository,
    internal val refreshOrdersUseCase: RefreshOrdersUseCase
) {
    operator fun invoke(): LiveData<List<OrderDto>> =
        isUserAuthorizedUseCase().switchMap { isAuthorized ->
            if (isAuthorized) {
                // A new delay is created on each switch to authorized, so it restarts at 1000 ms.
                // Consecutive server errors wait 1 s, 2 s, 4 s and so on, capped at 3,600,000 ms.
                var serverErrorDelayMillis = 1000L
                ordersRepo.getShortOrdersHistorySource().switchMap { currentOrdersResult ->
                    liveData {
                        when (currentOrdersResult) {
                            is Result.Success -> {
                                // Сбрасываем счетчик
                                serverErrorDelayMillis = 1000
                                emit(currentOrdersResult.data)
                            }
                            is Result.Error -> {
                                // Возвращаем пустой список
                                emit(emptyList<OrderDto>())
                                // При серверной ошибке повторяем запрос
                                // с удваивающейся задержкой (не больше часа)
                                if (currentOrdersResult.failure is IOFailure.ServerError) {
                                    // Observers already hold the empty list during this wait.
                                    delay(serverErrorDelayMillis)
                                    serverErrorDelayMillis = (serverErrorDelayMillis * 2)
                                        .coerceAtMost(TimeUnit.HOURS.toMillis(1))
                                    refreshOrdersUseCase.invoke()
                                }
                            }
                        }
                    }
                }
            } else {
                // Unauthorized users get a fixed empty list, and the history source is no longer
                // observed.
                MutableLiveData<List<OrderDto>>(emptyList())
            }
        }
}
