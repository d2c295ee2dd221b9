/*
 * Shows a one-button dialog asking the user to add a card so the subscription can be extended. On
 * creation it calls the view model's start, and a positive click marks acceptance. The view model
 * reports the outcome, accepted or not, when it is cleared.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.subscription.R

/**
 * Добавление карты для можно продлить подписку
 */
internal class ExtensionAddCardAlertFragment : NotificationDialogFragmentBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change, and only
        // after the base setup has finished.
        viewModel.start()
    }

    override fun onPositiveClicked(): Boolean {
        viewModel.onAccept()
        return true
    }

    companion object {

        fun create(): AppCompatDialogFragment {
            return create(
                NotificationParam(
                    message = ResourceString(R.string.feature_subscription_settings_extension_add_card_dialog_message),
                    title = ResourceString(R.string.feature_subscription_settings_extension_add_card_dialog_title),
                    negativeBtn = null,
                    positiveBtn = ResourceString(R.string.feature_subscription_alert_confirm)
                )
            ) {
                ExtensionAddCardAlertFragment()
            }
        }
    }

    private val viewModel: ExtensionAddCardAlertViewModel by ViewModelInjector()


}
