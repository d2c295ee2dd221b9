/*
 * Asks the repository to mark onboarding as shown; it does not suspend and returns whatever the
 * repository call returns.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class SetBigfestOnboardingShownUseCase @Inject constructor(
    private val bigfestRepository: BigfestRepository
) {
    operator fun invoke() = bigfestRepository.markOnboardingAsShown()
}
