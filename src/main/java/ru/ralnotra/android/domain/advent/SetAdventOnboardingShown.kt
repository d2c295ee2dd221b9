/*
 * Marks onboarding as shown through the repository and returns the repository's own result.
 */
package ru.ralnotra.android.domain.advent

import javax.inject.Inject

class SetAdventOnboardingShown @Inject constructor(
    private val adventRepository: AdventRepository
) {

    operator fun invoke() = adventRepository.markOnboardingAsShown()
}
