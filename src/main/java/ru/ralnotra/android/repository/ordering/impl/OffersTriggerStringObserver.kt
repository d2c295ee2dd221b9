/*
 * Copies each new phone value into the mediator's current offers cache key, keeping the key's
 * other fields unchanged.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl.OffersCacheKey

class OffersTriggerStringObserver(
    private val mediator: MediatorLiveData<OffersCacheKey>
) : (String?) -> Unit {

    override fun invoke(phone: String?) {
        val prevValue = mediator.value
        // Until the mediator holds a key, phone changes are dropped rather than creating one.
        if (prevValue != null) {
            mediator.value = prevValue.copy(phone = phone)
        }
    }
}
