/*
 * Resolves a loyalty award's display name from its product id. Only when that lookup yields a
 * non-null name does it trigger fetches on the offers repository and the suspend action, and then
 * it returns the name.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class AwardNameResolver(
    val loyaltyRepository: LoyaltyRepository,
    val offersRepository: OffersRepository,
    val suspendAction: SuspendAction,
) {
    suspend fun resolveAwardName(award: LoyaltyAward): Result<String> {
        val productNameResult = loyaltyRepository.getProductName(award.product.id)
        val awardNameResult: Result<String> = when (productNameResult) {
            is Result.Success<*> -> {
                val productName = productNameResult.data
                // A success carrying null data becomes an Error with ConflictFailure.Empty, so a
                // Success returned here never holds a null name.
                if (productName == null) {
                    Result.Error(ConflictFailure.Empty)
                } else {
                    Result.Success(productName)
                }
            }
            is Result.Error -> productNameResult
        }
        // On any failure both fetches are skipped and the error is returned as is.
        if (awardNameResult !is Result.Success) {
            return awardNameResult
        }
        offersRepository.fetch()
        suspendAction.fetch()
        return awardNameResult
    }
}
