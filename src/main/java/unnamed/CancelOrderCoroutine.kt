/*
 * Cancels an order through the repository and shows progress during the call. Afterwards it closes
 * the screen and navigates back whether the call succeeds or not, and a failure also posts an
 * error notification.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import com.apegroup.mcdonaldsrussia.R

suspend fun OrderViewModel.cancelOrder(orderId: String, needReturn: Int) {
    val eventCloseLiveData = closeEvent
    val eventProgressLiveData = progressVisible
    // Set through value rather than postValue, so this must run on the main thread; the flag is
    // cleared before the result is inspected.
    eventProgressLiveData.value = true
    val result = orderInteractor.repository.cancelOrder(orderId, needReturn)
    eventProgressLiveData.value = false
    when (result) {
        is Result.Success<*> -> {
            eventCloseLiveData.postValue(Event(Unit))
            navigateBack()
        }
        is Result.Error -> {
            eventCloseLiveData.postValue(Event(Unit))
            // The dialog is keyed "cancel_order_error" and carries a title and a negative button
            // but no message text.
            notificationEvent.postValue(
                    Event(
                        NotificationParam(
                            "cancel_order_error",
                            ResourceString(R.string.feature_ordering_cancel_notification_error_title, null),
                            null,
                            negativeButtonText = ResourceString(R.string.common_ui_notification_dialog_negative_button, null)
                        )
                    )
            )
            navigateBack()
        }
    }
}
