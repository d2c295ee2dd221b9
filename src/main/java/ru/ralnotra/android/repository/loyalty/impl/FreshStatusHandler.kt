/*
 * Filters each freshly loaded loyalty status through repository.statusCache, caching non-error
 * results and, on error, optionally falling back to the cached value.
 */
package ru.ralnotra.android.repository.loyalty.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto

/**
 * @suppress
 */
class FreshStatusHandler(
    private val fallbackToCachedOnFail: Boolean,
    private val repository: LoyaltyRepositoryImpl
) : Function1<Result<LoyaltyStatusDto>, Result<LoyaltyStatusDto>> {

    override fun invoke(
        loyaltyStatusResult: Result<LoyaltyStatusDto>
    ): Result<LoyaltyStatusDto> {
        val oldStatus = repository.statusCache.value
        val safeStatus: Result<LoyaltyStatusDto> = if (loyaltyStatusResult is Result.Error) {
            // The cached status replaces the error only when fallback is enabled and the cache
            // holds a value, and an error never overwrites the cache.
            if(fallbackToCachedOnFail && oldStatus != null) oldStatus
            else loyaltyStatusResult
        } else {
            repository.statusCache.value = loyaltyStatusResult
            loyaltyStatusResult
        }
        return safeStatus
    }
}
