/*
 * Forwards the given index to the repository as the morning option id and returns its Result.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class SelectBigfestMorningOptionUseCase @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {
    suspend operator fun invoke(index: Int) = bigfestRepo.selectMorningOption(index)
}
