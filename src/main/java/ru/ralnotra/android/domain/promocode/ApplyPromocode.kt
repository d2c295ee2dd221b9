/*
 * Applies a promo code through PromocodeRepository. When the result is an offer, it invalidates
 * cached awards in both offer repositories.
 */
package ru.ralnotra.android.domain.promocode

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.domain.offers.OffersOrderingRepository
import ru.ralnotra.android.domain.offers.OffersRepository

class ApplyPromocode @Inject constructor(
    private val promocodeRepository: PromocodeRepository,
    private val offersRepository: OffersRepository,
    private val orderingRepository: OffersOrderingRepository
) {

    /**
     * On success the repository result is returned unchanged, and the return type is inferred from
     * applyPromoCode.
     */
    suspend operator fun invoke(promocode: String) =
        promocodeRepository.applyPromoCode(promocode).also { result ->
            when (result) {
                is Result.Success -> {
                    // Other PromocodeResult kinds leave both award caches untouched.
                    if (result.data is PromocodeResult.Offer) {
                        offersRepository.invalidateAwards()
                        orderingRepository.invalidateAwards()
                    }
                }
                is Result.Error -> return result.failure.asError()
            }
        }
}
