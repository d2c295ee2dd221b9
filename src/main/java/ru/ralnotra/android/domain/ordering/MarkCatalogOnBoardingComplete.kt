/*
 * Clears the catalog onboarding flag in the repository, recording that this onboarding is no
 * longer needed.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject

class MarkCatalogOnBoardingComplete @Inject constructor(
    private val repository: OrderingRepository
) {

    suspend operator fun invoke() {
        repository.setCatalogOnBoardingNeeded(onBoardingNeeded = false)
    }

}
