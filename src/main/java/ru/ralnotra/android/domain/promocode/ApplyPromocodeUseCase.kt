/*
 * Applies a promocode through the repository and, when the code yields an offer, invalidates
 * awards in both the offers and ordering repositories so they do not keep award data from before
 * the code was applied.
 */
package ru.ralnotra.android.domain.promocode

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.domain.offers.OffersOrderingRepository
import ru.ralnotra.android.domain.offers.OffersRepository

class ApplyPromocodeUseCase @Inject constructor(
    private val promocodeRepository: PromocodeRepository,
    private val offersRepository: OffersRepository,
    private val orderingRepository: OffersOrderingRepository
) {
    suspend operator fun invoke(promocode: String): Result<PromocodeResult> {
        val result = promocodeRepository.applyPromoCode(promocode)
        when (result) {
            is Result.Success -> {
                // Other successful result kinds are returned without invalidating anything.
                if (result.data is PromocodeResult.Offer) {
                    offersRepository.invalidateAwards()
                    orderingRepository.invalidateAwards()
                }
            }
            is Result.Error -> return result.failure.asError()
        }
        return result
    }
}
