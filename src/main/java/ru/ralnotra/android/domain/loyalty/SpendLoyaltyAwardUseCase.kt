/*
 * Spends a loyalty award and, only on success, invalidates cached awards in the offers and
 * ordering repositories.
 */
package ru.ralnotra.android.domain.loyalty

import javax.inject.Inject

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.offers.OffersRepository

class SpendLoyaltyAwardUseCase @Inject constructor(
	private val loyaltyRepository: LoyaltyRepository,
	private val offersRepository: OffersRepository,
	private val orderingRepository: LoyaltyOrderingRepository
) {

	suspend operator fun invoke(award: LoyaltyAward): Result<String> {
		// A success with null data becomes an error with ConflictFailure.Empty, so a returned
		// success always holds a non-null string.
		val spend = when (val result = loyaltyRepository.spendLoyaltyAward(
			award.product.catalogId,
			award.product.catalogId
		)) {
			is Result.Success -> result.data?.let { Result.Success(it) } ?: Result.Error(
				ConflictFailure.Empty
			)
			is Result.Error -> result
		}
		// Errors are returned without touching either cache.
		if (spend is Result.Success) {
			offersRepository.invalidateAwards()
			orderingRepository.invalidateAwards()
		}
		return spend
	}

}
