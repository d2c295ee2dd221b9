/*
 * Turns a one-shot string event into a navigation event: the consumed id is set on the target with
 * the flag false.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.coupling.Event

class ActiveSubscriptionEventHandler(
    private val target: MediatorLiveData<Event<ActiveSubscriptionNavigationData>>
) : (Event<String>) -> Unit {

    override fun invoke(event: Event<String>) {
        // A null result from consume() posts nothing.
        event.consume()
            ?.let { newId ->
                target.value = Event(
                    ActiveSubscriptionNavigationData(newId, false)
                )
            }
    }
}
