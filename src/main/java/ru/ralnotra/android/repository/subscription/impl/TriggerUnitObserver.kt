/*
 * Passes each incoming Unit on by setting Unit on the MediatorLiveData.
 */
package ru.ralnotra.android.repository.subscription.impl

import androidx.lifecycle.MediatorLiveData

class TriggerUnitObserver(
    private val liveData: MediatorLiveData<Unit>,
) : Function1<Unit, Unit> {

    override fun invoke(data: Unit) {
        liveData.value = Unit
    }
}
