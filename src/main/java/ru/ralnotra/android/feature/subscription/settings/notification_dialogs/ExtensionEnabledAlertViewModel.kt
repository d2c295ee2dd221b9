/*
 * Records acceptance of the success dialog and, when the ViewModel is cleared, sets the enabled
 * result event once, only if the dialog was accepted.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event

class ExtensionEnabledAlertViewModel @Inject constructor() : ViewModel() {
    var accepted = false

    internal fun onAccept() {
        accepted = true
    }

    override fun onCleared() {
        super.onCleared()
        if (accepted) {
            enabledAlertResultEvent.value = Event(Unit)
        }
    }
}
