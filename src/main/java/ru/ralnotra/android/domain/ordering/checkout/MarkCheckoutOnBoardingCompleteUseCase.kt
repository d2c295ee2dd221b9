/*
 * Records that checkout onboarding is done by setting the repository's onboarding-needed flag to
 * false.
 */
package ru.ralnotra.android.domain.ordering.checkout

import javax.inject.Inject

class MarkCheckoutOnBoardingCompleteUseCase @Inject constructor(
    private val repository: OrderingCheckoutRepository
) {

    suspend operator fun invoke() {
        repository.setCheckoutOnBoardingNeeded(false)
    }
}
