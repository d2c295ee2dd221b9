/*
 * Clears the MOP offers onboarding flag in the repository, so this onboarding is recorded as not
 * needed.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject

class MarkMopOffersOnBoardingNotNeeded @Inject constructor(
    private val repository: OrderingRepository
) {

    suspend operator fun invoke() {
        repository.setMopOffersOnBoardingNeeded(onBoardingNeeded = false)
    }

}
