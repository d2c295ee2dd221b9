/*
 * Binds observation to the single LifecycleOwner given at construction, so callers register
 * handlers for view-model states, events and plain LiveData without passing the owner each time.
 */
package ru.ralnotra.android.common.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver

class ObserverContext(private val lifeCycleOwner: LifecycleOwner) {

    fun <T> observe(state: VmState<T>, block: (T) -> Unit) =
        state.observe(lifeCycleOwner, Observer { block(it) })

    fun <T> observe(event: VmEvent<T>, block: (T) -> Unit) =
        event.observe(lifeCycleOwner, Observer { block(it) })

    fun <T> observe(data: LiveData<T>, block: (T) -> Unit) =
        data.observe(lifeCycleOwner, Observer { block(it) })

    /**
     * Uses EventObserver instead of a plain Observer, so the block receives the T payload rather
     * than the Event wrapper.
     */
    fun <T> observeEvent(data: LiveData<Event<T>>, block: (T) -> Unit) =
        data.observe(lifeCycleOwner, EventObserver { block(it) })
}
