/*
 * Retries submitting a failed order. It waits for the first schedule value for the order's store
 * and stops with a store-unavailable notification when availableNow is null. Otherwise it
 * refetches data, resolves the restaurant name and resubmits the DTO with true as the second
 * argument. Success emits the DTO's order id; an error refetches again and posts a notification
 * built from the failure.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel

import androidx.lifecycle.asFlow
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

suspend fun recoverFailure(
    viewModel: OrderViewModel,
    orderId: String,
    dto: OrderDto
) {
    val fetcher = viewModel.fetcher

    val store = viewModel.storeSource
    val scheduleSource = OrderStore.observeSchedule(store, orderId)

    // asFlow().first() suspends until the schedule LiveData delivers its first value, then stops
    // collecting.
    val schedule = scheduleSource.asFlow().first()

    // 🔹 проверяем доступность ресторана
    if (schedule?.availableNow == null) {

        val param = NotificationParam(
            "store_unavailable",
            ResourceString(R.string.feature_ordering_order_store_unavailable, null),
            null
        )

        viewModel.notificationEvent.postValue(Event(param))
        return
    }

    // 🔹 обновляем данные
    fetcher.fetch()

    viewModel.restaurantNameResolver.resolveRestaurantName(orderId)

    // 🔹 основной реит
    val submitter = viewModel.orderSubmitter
    val result = submitter.submitOrder(dto, true)

    when (result) {

        is Result.Success<*> -> {
            // On success the DTO's orderId, not the orderId parameter, is sent through
            // orderIdEvent.
            viewModel.orderIdEvent.invoke(dto.orderId)
        }

        is Result.Error -> {

            val error = result.failure

            // 🔹 снова обновляем данные
            fetcher.fetch()

            // 🔹 превращаем ошибку в notification
            val param = toNotificationParam(error, false)
                ?: buildErrorNotification(error)

            // The posted param is toNotificationParam's result, or buildErrorNotification's when
            // the first returns null.
            viewModel.notificationEvent.postValue(Event(param))
        }
    }
}
