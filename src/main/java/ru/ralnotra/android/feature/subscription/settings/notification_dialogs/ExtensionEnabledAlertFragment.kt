/*
 * Tells the user an extension was enabled, with the date, card name and price filled into the
 * message. The companion builds the text resources with no negative label and passes them, with
 * this class's constructor, to the base factory. A positive click marks the ViewModel as accepted,
 * and the ViewModel publishes its result event when it is cleared.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.appcompat.app.AppCompatDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.subscription.R

class ExtensionEnabledAlertFragment : NotificationDialogFragmentBase() {

    companion object {
        fun create(extensionDateInfo: ExtensionDateInfo): AppCompatDialogFragment {
            // The format arguments go in the order date, card name, price, so the string
            // resource's placeholders must take them in that order. The date is written as a
            // two-digit day, the full month name in the device's default locale and a four-digit
            // year.
            val param = NotificationParam(
                positiveBtn = ResourceString(
                    R.string.feature_subscription_settings_extensions_success_dialog_accept
                ),
                negativeBtn = null,
                title = ResourceString(
                    R.string.feature_subscription_settings_extensions_success_dialog_title
                ),
                message = ResourceString(
                    R.string.feature_subscription_settings_extensions_success_dialog_content,
                    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(extensionDateInfo.date), extensionDateInfo.cardName, extensionDateInfo.price
                )
            )
            return NotificationDialogFragmentBase.create(param, ::ExtensionEnabledAlertFragment)
        }
    }

    private val viewModel: ExtensionEnabledAlertViewModel by ViewModelInjector()

    override fun onPositiveClicked(): Boolean {
        viewModel.onAccept()
        return true
    }
}
