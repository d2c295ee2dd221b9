/*
 * Adapts LiveData observation to single-shot Events. The callback runs only for non-null events
 * that are not yet consumed, and observeEvent attaches such an observer to a lifecycle owner.
 */
package ru.ralnotra.android.common.coupling

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<out T>?> {

    override fun onChanged(value: Event<out T>?) {
        if (value != null && !value.consumed) {
            onEventUnconsumedContent(value.consume() ?: value.peek())
        }
    }
}

fun<R, T: Event<out R>> LiveData<T>.observeEvent(lifecycleOwner: LifecycleOwner, observer: (R) -> Unit) =
    observe(lifecycleOwner, EventObserver(observer))
