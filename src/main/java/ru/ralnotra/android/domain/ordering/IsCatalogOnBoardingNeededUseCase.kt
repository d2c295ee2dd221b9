/*
 * Exposes the repository's catalog onboarding flag as LiveData, returning the repository property
 * directly.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject

class IsCatalogOnBoardingNeededUseCase @Inject constructor(
    private val repository: OrderingRepository
) {

    operator fun invoke(): LiveData<Boolean> = repository.isCatalogOnBoardingNeeded
}
