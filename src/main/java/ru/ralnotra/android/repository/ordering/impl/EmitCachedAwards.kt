/*
 * Emits one awards result for the cache key. A key with a restaurant id is queried by restaurant,
 * a key with only a city id by city, and a key with neither yields an empty success list.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

internal suspend fun emitCachedAwards(
    scope: LiveDataScope<Result<List<Offer>>>,
    cacheKey: OrderingRepositoryImpl.AwardsCacheKey,
    repository: OrderingRepositoryImpl
) {
    scope.emit(
        cacheKey.restaurantId?.let { repository.api.getOrderingAwardsByRestaurant(it) }
            ?: cacheKey.cityId?.let { repository.api.getOrderingAwardsByCity(it) }
            ?: Result.Success(emptyList())
    )
}
