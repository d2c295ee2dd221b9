/*
 * Tells the repository to record that the Bigfest onboarding was shown, returning whatever that
 * call returns.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class SetBigfestOnboardingShown @Inject constructor(
    private val bigfestRepository: BigfestRepository
) {
    operator fun invoke() = bigfestRepository.markOnboardingAsShown()
}
