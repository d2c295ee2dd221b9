/*
 * Validates an offer id through the repository and returns its result, turning a success whose
 * transaction is not completed but carries an error message into an InvalidOfferCode failure. The
 * calls on the repository, the data source and configProvider happen only on the completed path.
 */
package unnamed

import java.util.Objects

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferCode

class OfferCodeValidator constructor(
    val repository: OffersRepository,
    val configProvider: Callback2,
    val offersDataSource: SuspendDataSource
) {

    suspend fun validateOffer(offerId: String, isCacheEnabled: Boolean): Result<OfferCode, Failure> {
        val result = repository.getOfferById(offerId)
        // A failed fetch, or an incomplete success with a null or empty message, is returned
        // unchanged.
        if (result !is Result.Success<*> || !result.data.isTransactionCompleted) {
            if (result is Result.Success<*>) {
                val errorMessage = result.data.errorMessage
                if (!errorMessage.isNullOrEmpty()) {
                    return Result.Error(
                        InvalidOfferCode(errorMessage = Objects.requireNonNull<String>(result.data.errorMessage))
                    )
                }
            }
            return result
        }
        // A completed offer refreshes the offers and the stored data before the result is returned.
        repository.refreshOffers()
        offersDataSource.store()
        if (isCacheEnabled) {
            configProvider.run()
        }
        return result
    }

    class InvalidOfferCode constructor(val errorMessage: String) : Failure.FeatureFailure()
}
