/*
 * Shows a two-button confirmation for turning off the subscription, with its title, message and
 * labels taken from string resources. A positive click only marks the injected view model as
 * accepted. The confirmation event is published later, when that view model is cleared, not at
 * click time.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.subscription.R

/**
 * Подтверждение отключения подписки
 */
internal class CancellationConfirmationAlertFragment : NotificationDialogFragmentBase() {

    override fun onPositiveClicked(): Boolean {
        // Records acceptance only; true is the value handed back to the base class's click
        // handling.
        viewModel.onAccept()
        return true
    }

    /**
     * Создание диалога отключения
     */
    companion object {

        fun create(): AppCompatDialogFragment {
            return create(
                NotificationParam(
                    message = ResourceString(R.string.feature_subscription_settings_cancellation_confirm_alert_message),
                    title = ResourceString(R.string.feature_subscription_settings_cancellation_confirm_alert_title),
                    negativeBtn = ResourceString(R.string.feature_subscription_settings_extensions_disabling_dialog_decline),
                    positiveBtn = ResourceString(R.string.feature_subscription_settings_extensions_disabling_dialog_accept)
                )
            ) {
                CancellationConfirmationAlertFragment()
            }
        }
    }

    private val viewModel: CancellationConfirmationAlertViewModel by ViewModelInjector()


}
