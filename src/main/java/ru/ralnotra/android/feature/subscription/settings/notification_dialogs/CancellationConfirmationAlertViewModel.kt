/*
 * Holds whether cancellation was confirmed and, when cleared, emits a one-shot Event(Unit) to
 * cancellationConfirmationEvent only in that case.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event

internal class CancellationConfirmationAlertViewModel
    @Inject constructor() : ViewModel() {
    var accepted = false

    internal fun onAccept() {
        accepted = true
    }

    override fun onCleared() {
        super.onCleared()
        // Dismissing without accepting emits nothing.
        if (accepted) {
            cancellationConfirmationEvent.value = Event(Unit)
        }
    }

}
