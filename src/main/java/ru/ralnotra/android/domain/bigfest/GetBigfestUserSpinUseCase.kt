/*
 * A suspending pass-through that returns the repository's user spin Result unaltered.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class GetBigfestUserSpinUseCase @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {
    suspend operator fun invoke() = bigfestRepo.getBigfestUserSpin()
}
