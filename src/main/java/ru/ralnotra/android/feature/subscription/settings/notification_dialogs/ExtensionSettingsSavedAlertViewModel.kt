/*
 * Remembers whether the saved-settings alert was accepted and posts one Unit event to
 * settingsSavedAlertResultEvent when the view model is cleared.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event

class ExtensionSettingsSavedAlertViewModel @Inject constructor() : ViewModel() {
    var accepted: Boolean = false

    internal fun onAccept() {
        accepted = true
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the dialog without accepting leaves accepted false, so nothing is posted.
        if (accepted) {
            settingsSavedAlertResultEvent.value = Event(Unit)
        }
    }
}
