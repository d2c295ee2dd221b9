/*
 * Posts a new one-shot Event to the wrapped MediatorLiveData on every call, ignoring the Boolean
 * passed in.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.coupling.Event

private class ScrollProductsToTopTrigger(
        private val liveData: MediatorLiveData<Event<Unit>>
) : (Boolean?) -> Unit {

    override fun invoke(input: Boolean?) {
        liveData.postValue(Event(Unit))
    }
}
