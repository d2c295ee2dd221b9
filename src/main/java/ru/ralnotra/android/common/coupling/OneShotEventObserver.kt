package ru.ralnotra.android.common.coupling

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer for one-shot [Event]s. If the passed event is already consumed you will not get a callback,
 * otherwise you'll get a callback only once, even if [LiveData] and [Event] is changed
 * multiple times
 */
open class OneShotEventObserver<T>(
    private val onEventUnconsumedContent: (T) -> Unit,
) : Observer<Event<out T>> {

    private var source: LiveData<Event<T>>? = null

    open fun observeEventSource(source: LiveData<Event<T>>, owner: LifecycleOwner? = null) {
        // Only one source is observed at a time; switching sources first detaches this observer
        // from the previous one.
        if (this.source != null) {
            stopObserve()
        }

        this.source = source

        if (owner != null) {
            source.observe(owner, this)
        } else {
            source.observeForever(this)
        }
    }

    override fun onChanged(value: Event<out T>) {

        if (value.consumed) {
            return
        }

        // Detaching before the callback means later changes of the source never reach this
        // observer, so the callback runs at most once.
        stopObserve()

        val eventContent = value.consume() ?: value.peek()

        onEventUnconsumedContent(eventContent)
    }

    fun stopObserve() {
        this.source?.run {
            removeObserver(this@OneShotEventObserver)
            source = null
        }
    }
}
