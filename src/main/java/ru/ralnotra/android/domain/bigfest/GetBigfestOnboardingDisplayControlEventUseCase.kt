/*
 * Returns the repository's onboarding display-mode event LiveData unchanged, wrapped in Event as
 * the repository provides it.
 */
package ru.ralnotra.android.domain.bigfest

import javax.inject.Inject

class GetBigfestOnboardingDisplayControlEventUseCase @Inject constructor(
    private val bigfestRepository: BigfestRepository
) {
    operator fun invoke() = bigfestRepository.getOnboardingDisplayControlEvent()
}
