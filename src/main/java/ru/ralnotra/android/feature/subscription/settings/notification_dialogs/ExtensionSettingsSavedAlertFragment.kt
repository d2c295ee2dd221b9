/*
 * Shows a title-only dialog with one accept button and tells its injected view model when that
 * button is pressed. create builds the NotificationParam with no message and no negative button,
 * then hands it and a factory lambda to the base create.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.subscription.R

class ExtensionSettingsSavedAlertFragment : NotificationDialogFragmentBase() {
    private val viewModel: ExtensionSettingsSavedAlertViewModel by ViewModelInjector()

    override fun onPositiveClicked(): Boolean {
        // This only marks the alert as accepted; settingsSavedAlertResultEvent is posted later,
        // when the view model is cleared.
        viewModel.onAccept()
        return true
    }

    companion object {
        fun create(): AppCompatDialogFragment {
            val notificationParam = NotificationParam(
                message = null,
                title = ResourceString(R.string.feature_subscription_settings_extensions_success_dialog_2_title),
                negativeBtn = null,
                positiveBtn = ResourceString(R.string.feature_subscription_settings_extensions_success_dialog_accept)
            )
            return NotificationDialogFragmentBase.create(notificationParam) {
                ExtensionSettingsSavedAlertFragment()
            }
        }
    }
}
