/*
 * Forwards the given index to the repository as the daily option id and returns its Result.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class SelectBigfestDailyOptionUseCase @Inject constructor(
    private val bigfestRepo: BigfestRepository
) {
    suspend operator fun invoke(index: Int) = bigfestRepo.selectDailyOption(index)
}
