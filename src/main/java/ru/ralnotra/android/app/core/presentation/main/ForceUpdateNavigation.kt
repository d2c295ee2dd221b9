/*
 * Posts a fresh one-off event to the mediator when a force update is required; false leaves it
 * untouched.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event

internal class ForceUpdateNavigation(private val data: MediatorLiveData<Event<Unit>>) :
    Function1<Boolean, Unit> {
    override fun invoke(isForceUpdateRequired: Boolean) {
        if (isForceUpdateRequired) {
            data.value = Event(Unit)
        }
    }
}
