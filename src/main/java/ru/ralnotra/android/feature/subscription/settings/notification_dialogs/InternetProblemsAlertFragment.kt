/*
 * Shows a connectivity alert whose title, message and both button labels are copied from an
 * AlertMessage. The user's choice goes straight into the file-level _liveInternetProblemAlert,
 * with true for the positive button and false for the negative one. No view model is involved.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.appcompat.app.AppCompatDialogFragment
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class InternetProblemsAlertFragment : NotificationDialogFragmentBase() {
    override fun onPositiveClicked(): Boolean {
        // Calling the LiveData with a Boolean relies on the imported invoke extension, while
        // observers of liveInternetProblemAlert receive Event<Boolean>.
        _liveInternetProblemAlert(true)
        return true
    }

    override fun onNegativeClicked(): Boolean {
        _liveInternetProblemAlert(false)
        return true
    }

    companion object {

        fun create(alertMessage: AlertMessage): AppCompatDialogFragment {
            val notificationParam = NotificationParam(
                message = alertMessage.message,
                title = alertMessage.title,
                negativeBtn = alertMessage.negativeAction,
                positiveBtn = alertMessage.positiveAction
            )
            // The lambda makes the base create build this subclass, so these button overrides are
            // the ones attached to the dialog.
            return NotificationDialogFragmentBase.create(notificationParam) {
                InternetProblemsAlertFragment()
            }
        }
    }
}
