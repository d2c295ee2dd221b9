/*
 * Redeems an offer code through the offers repository; a completed transaction clears cached
 * offers in two repositories and can refresh stickers, while a successful reply carrying an error
 * message becomes an error.
 */
package ru.ralnotra.android.domain.offers

import javax.inject.Inject
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferCode

class GetOfferCodeUseCase @Inject constructor(
    private val offersRepo: OffersRepository,
    private val monopolyRepository: OffersMonopolyRepository,
    private val orderingRepository: OffersOrderingRepository
) {

    suspend operator fun invoke(code: String, updateStickers: Boolean): Result<OfferCode> {
        val result = offersRepo.getOfferCode(code)
        return when {
            result is Result.Success && result.data.transactionCompleted -> {
                // Invalidation happens only for a completed transaction; error results and
                // incomplete replies leave cached offers untouched.
                offersRepo.invalidateOffers()
                orderingRepository.invalidateOffers()
                if (updateStickers) {
                    monopolyRepository.updateStickers()
                }
                result
            }
            // This is checked after the completed case, so a completed reply is returned as
            // success even if it also has an error message.
            result is Result.Success && !result.data.errorMessage.isNullOrEmpty()-> {
                Result.Error(QrFailure(result.data.errorMessage!!))
            }
            else -> result
        }
    }

    class QrFailure(val errorMessage: String) : Failure.FeatureFailure()
}
