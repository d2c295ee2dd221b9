/*
 * Remembers whether the disable dialog was accepted and, when cleared, sets the result event once
 * only if it was; declining or dismissing publishes nothing.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event

class ExtensionDisableAlertViewModel @Inject constructor(): ViewModel() {
    var accepted = false

    internal fun onAccept() {
        accepted = true
    }

    override fun onCleared() {
        super.onCleared()
        if (accepted) {
            disableAlertResultEvent.value = Event(Unit)
        }
    }
}
