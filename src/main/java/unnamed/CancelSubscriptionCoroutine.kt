/*
 * Sends one cancellation request for the given subscription through the view model's tracker. It
 * turns the outcome into a single Event on the view model's eventSource, then clears isInProgress.
 * A success logs the refund-success event and asks to show settings. A request error with a
 * message gets an alert carrying that message, and any other failure gets a dialog built from the
 * raw failure.
 */
package unnamed

import ru.ralnotra.android.common.ui.AlertMessage

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.ResourceString
import unnamed.SubscriptionSettingsViewModel.SettingsAction

class CancelSubscriptionCoroutine(
    private val viewModel: SubscriptionSettingsViewModel,
    private val subscription: SubscriptionShort,
) {
    suspend operator fun invoke() {
        val res = viewModel.analyticsTracker.fetchSubscription(subscription)
        // Non-null only when the call failed with an IOFailure.RequestError that has a message; a
        // success, any other failure, or a message-less RequestError leaves it null.
        val errorMessage = ((res as? Result.Error)?.failure as? IOFailure.RequestError)?.message
        when {
            res is Result.Success<*> -> {
                viewModel.trackEvent("sub_payment_refund_success", subscription.type, false)
                viewModel.eventSource.value = Event(SettingsAction.ShowSettings)
            }
            errorMessage != null -> {
                val alert = AlertMessage(
                    ResourceString(R.string.feature_subscription_settings_cancellation_error_alert_title, null),
                    ResourceString(0, null),
                    ResourceString(R.string.common_ui_alert_action, null),
                    null
                )
                viewModel.eventSource.value =
                    Event(SettingsAction.CancellationErrorAlert(alert, errorMessage))
            }
            else -> {
                // Reached for a Result.Error whose failure is not a RequestError, or whose message
                // is null; the factory builds the whole dialog, so no message text is passed.
                val alert =
                    FailureDialogFactory.buildFailureDialog((res as Result.Error).failure)
                viewModel.eventSource.value =
                    Event(SettingsAction.CancellationErrorAlert(alert, null))
            }
        }
        // Runs after whichever branch fired, so the progress state stops on failure as well as
        // success.
        viewModel.isInProgress.value = false
    }
}
