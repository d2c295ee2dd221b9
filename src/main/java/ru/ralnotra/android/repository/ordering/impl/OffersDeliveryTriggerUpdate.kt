/*
 * Replaces deliveryId in the current cache key with the new value, null included; nothing happens
 * until a key is set.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl.OffersCacheKey

internal fun offersDeliveryTriggerUpdate(
    data: MediatorLiveData<OffersCacheKey>,
    newValue: String?
) {
    data.value?.let {
        data.value = it.copy(deliveryId = newValue)
    }
}
