/*
 * Clears the repository's catalog onboarding flag so the onboarding counts as done.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject

class MarkCatalogOnBoardingCompleteUseCase @Inject constructor(
    private val repository: OrderingRepository
) {

    suspend operator fun invoke() {
        repository.setCatalogOnBoardingNeeded(false)
    }
}
