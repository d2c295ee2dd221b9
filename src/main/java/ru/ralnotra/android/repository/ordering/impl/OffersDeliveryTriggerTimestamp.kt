/*
 * Sets lastFetch in the current cache key to now so observers get a new key; nothing happens while
 * the value is null.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl.OffersCacheKey

internal fun offersDeliveryTriggerTimestamp(
    data: MediatorLiveData<OffersCacheKey>,
    unit: Unit
) {
    data.value?.let {
        data.value = it.copy(lastFetch = System.currentTimeMillis())
    }
}
