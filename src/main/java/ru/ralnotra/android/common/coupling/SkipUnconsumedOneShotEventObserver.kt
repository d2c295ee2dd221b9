/*
 * Consumes any event the source already holds before observing, so only events posted afterwards
 * reach the one-shot callback.
 */
package ru.ralnotra.android.common.coupling

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

class SkipUnconsumedOneShotEventObserver<T>(
    onEventUnconsumedContent: (T) -> Unit,
) : OneShotEventObserver<T>(onEventUnconsumedContent) {

    override fun observeEventSource(source: LiveData<Event<T>>, owner: LifecycleOwner?) {
        source.value?.consume()
        super.observeEventSource(source, owner)
    }
}
