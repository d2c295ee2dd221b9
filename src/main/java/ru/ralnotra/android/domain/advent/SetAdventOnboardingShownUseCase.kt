/*
 * Records through the repository that advent onboarding was shown, as a plain non-suspending call.
 */
package ru.ralnotra.android.domain.advent

import javax.inject.Inject

class SetAdventOnboardingShownUseCase @Inject constructor(
    private val adventRepository: AdventRepository
) {

    operator fun invoke() =
        adventRepository.markOnboardingAsShown()
}
