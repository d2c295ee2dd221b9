/*
 * Tracks whether the add-card prompt was confirmed. When cleared, it emits Event(accepted) every
 * time, so false is reported when the dialog closes without a positive click.
 */
package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event

internal class ExtensionAddCardAlertViewModel
    @Inject constructor() : ViewModel() {
    private var accepted = false

    internal fun onAccept() {
        accepted = true
    }

    internal fun start() {
    }

    override fun onCleared() {
        super.onCleared()
        addCardAlertResultEvent.value = Event(accepted)
    }

}
