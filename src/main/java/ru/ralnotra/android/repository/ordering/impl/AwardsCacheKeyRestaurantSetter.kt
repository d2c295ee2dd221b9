/*
 * Replaces only the restaurant id in the mediator's current awards cache key; while the mediator
 * holds no key, the call does nothing.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.MediatorLiveData

internal class AwardsCacheKeyRestaurantSetter(
    private val source: MediatorLiveData<OrderingRepositoryImpl.AwardsCacheKey>
) : (String?) -> Unit {
    override fun invoke(restaurantId: String?) {
        source.value?.let { source.value = it.copy(restaurantId = restaurantId) }
    }
}
