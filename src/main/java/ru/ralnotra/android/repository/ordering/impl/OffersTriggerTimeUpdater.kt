/*
 * Stamps the mediator's current offers cache key with the current time on every call, so observers
 * receive a key with a newer timestamp.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl.OffersCacheKey

class OffersTriggerTimeUpdater(
    private val mediator: MediatorLiveData<OffersCacheKey>
) : (Unit) -> Unit {

    override fun invoke(t: Unit) {
        val prevValue = mediator.value
        // With no key set yet, the tick is ignored.
        if (prevValue != null) {
            mediator.value = prevValue.copy(timestamp = System.currentTimeMillis())
        }
    }
}
