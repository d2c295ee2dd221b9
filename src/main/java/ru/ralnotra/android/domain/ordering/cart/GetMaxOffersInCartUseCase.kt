/*
 * Exposes the ordering config's per-order offer limit as LiveData, mapped again on each config
 * emission.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.OrderingRepository

class GetMaxOffersInCartUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository
) {
    operator fun invoke() = orderingRepository.getOrderingConfig()
        .map { it.getOrNull()?.maxOffersInOrder ?: DEFAULT_COUNT_LIMIT }

    companion object {
        /**
         * When the config or field is null, this fallback leaves the offer count with no practical
         * bound.
         */
        private const val DEFAULT_COUNT_LIMIT = Int.MAX_VALUE
    }
}
