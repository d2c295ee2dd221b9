/*
 * Forwards the Boolean index to the repository's selectSecretOffer as its id and returns its
 * Result.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class SelectBigfestSecretOfferUseCase @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {
    suspend operator fun invoke(index: Boolean) = bigfestRepo.selectSecretOffer(index)
}
