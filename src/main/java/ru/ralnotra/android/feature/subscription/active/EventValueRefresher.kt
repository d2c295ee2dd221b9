/*
 * Reassigns the mediator's current non-null value to itself when the trigger's consume() returns
 * non-null, so observers get it again; a null value changes nothing.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event

private class EventValueRefresher(
    private val thisApply: MediatorLiveData<String>
) : (Event<Unit>) -> Unit {
    override fun invoke(trigger: Event<Unit>) {
        trigger.consume()?.let {
            // Re-emit the current value so observers reload it
            thisApply.value?.let { value ->
                thisApply.value = value
            }
        }
    }
}
