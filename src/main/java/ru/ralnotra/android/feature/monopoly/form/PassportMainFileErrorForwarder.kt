/*
 * A callable that writes each received error event into the given MediatorLiveData.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

/**
 * Forwards error value to live data
 */
internal class PassportMainFileErrorForwarder(
    private val mediator: MediatorLiveData<Event<IResourceString>>
) :
    (Event<ResourceString>) -> Unit {

    override fun invoke(value: Event<ResourceString>) {
        // LiveData's value setter must run on the main thread, so invoke must be called there.
        mediator.value = value
    }
}
