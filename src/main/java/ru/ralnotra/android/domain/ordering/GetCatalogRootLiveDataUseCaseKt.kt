/*
 * Turns the ordering-state request for one channel into catalog output and attaches the
 * availability captured by the caller.
 */
@file:JvmName("GetCatalogRootLiveDataUseCaseKt")

package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase

/**
 * A Result.Error becomes null, so observers see null rather than an error. A success wraps its
 * data together with the given availability.
 */
internal fun constructOutput(
    availability: AvailabilityData,
    channel: DistributionChannel,
    getOrderingStateUseCase: GetOrderingStateUseCase
): LiveData<CatalogStateContainer?> = getOrderingStateUseCase(channel).map { result ->
    when (result) {
        is Result.Error -> null
        is Result.Success -> CatalogStateContainer(
            state = result.data,
            availability = availability
        )
    }
}
