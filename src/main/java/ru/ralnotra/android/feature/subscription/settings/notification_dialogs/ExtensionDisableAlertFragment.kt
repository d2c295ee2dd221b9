/*
 * Asks the user to confirm disabling extensions and signals acceptance through a shared result
 * event. The companion builds the dialog's four text resources and hands them, with this class's
 * constructor, to the base factory. A positive click marks the injected ViewModel as accepted, and
 * the ViewModel publishes the result only later, when it is cleared.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.subscription.R

class ExtensionDisableAlertFragment : NotificationDialogFragmentBase() {

    companion object {
        fun create(): AppCompatDialogFragment {
            val param = NotificationParam(
                positiveBtn = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_accept
                ),
                negativeBtn = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_decline
                ),
                title = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_title
                ),
                message = ResourceString(
                    R.string.feature_subscription_settings_extensions_disabling_dialog_content
                )
            )
            // Passing the constructor reference rather than an instance leaves creating this
            // subclass to the base factory.
            return NotificationDialogFragmentBase.create(param, ::ExtensionDisableAlertFragment)
        }
    }

    private val viewModel: ExtensionDisableAlertViewModel by ViewModelInjector()

    /**
     * Only records the choice here, so listeners on the result event see nothing until the
     * ViewModel is cleared.
     */
    override fun onPositiveClicked(): Boolean {
        viewModel.onAccept()
        return true
    }
}
