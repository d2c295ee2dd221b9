/*
 * Sets Unit on the MediatorLiveData only when consume() returns non-null; a null event or a null
 * result does nothing.
 */
package ru.ralnotra.android.repository.subscription.impl

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event

class TriggerEventObserver(
    private val liveData: MediatorLiveData<Unit>,
) : Function1<Event<Unit>?, Unit> {

    override fun invoke(event: Event<Unit>?) {
        if (event?.consume() != null) liveData.value = Unit
    }
}
