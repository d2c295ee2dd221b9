/*
 * Looks up a single loyalty award by product catalog id, mapping every emission of the awards
 * LiveData. An upstream error passes its failure through unchanged. A successful list becomes
 * Success with the matching award, or an Error when none matches.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class GetLoyaltyAwardUseCase @Inject constructor(
    private val getLoyaltyAwardsUseCase: GetLoyaltyAwardsUseCase
) {
    operator fun invoke(productId: String): LiveData<Result<LoyaltyAward>> {
        return getLoyaltyAwardsUseCase.invoke().map { loyaltyAwardData ->
            when (val loyaltyAwards = loyaltyAwardData.loyaltyAwards) {
                is Result.Error -> Result.Error(loyaltyAwards.failure)
                is Result.Success -> {
                    // find returns the first match, so if two awards share a catalogId the later
                    // ones are ignored.
                    val loyaltyAward = loyaltyAwards.data.find { loyaltyAward ->
                        loyaltyAward.product.catalogId == productId
                    }
                    if (loyaltyAward != null) {
                        Result.Success(loyaltyAward)
                    } else {
                        // No match, including an empty award list, is reported as
                        // ConflictFailure.Empty instead of a null value.
                        Result.Error(ConflictFailure.Empty)
                    }
                }
            }
        }
    }
}
