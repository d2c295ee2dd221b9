/*
 * Clears the repository's mop offers onboarding flag, so it is no longer needed.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject

class MarkMopOffersOnBoardingNotNeededUseCase @Inject constructor(
    private val repository: OrderingRepository
) {

    suspend operator fun invoke() {
        repository.setMopOffersOnBoardingNeeded(false)
    }
}
