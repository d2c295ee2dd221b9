package ru.ralnotra.android.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

/**
 * Представление события для VM.
 * Хранит LiveData с [Event] и источник, полученный из неё через [transform]
 */
class VmEvent<T> constructor(
    transform: (LiveData<Event<T>>) -> LiveData<Event<T>>
) {

    /**
     * Without a transform, source is the same object as consumer.
     */
    constructor() : this({ liveData -> liveData })

    internal val consumer: MutableLiveData<Event<T>> = MutableLiveData()
    /**
     * Set after consumer, so transform always receives an initialised LiveData; events are posted
     * to consumer and observed through source.
     */
    internal val source: LiveData<Event<T>> = transform(consumer)
}
