/*
 * Exposes the repository's onboarding-needed flag as LiveData;
 * MarkCheckoutOnBoardingCompleteUseCase sets that flag to false.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData
import javax.inject.Inject

class IsCheckoutOnBoardingNeededUseCase @Inject constructor(
    private val repository: OrderingCheckoutRepository
) {

    operator fun invoke(): LiveData<Boolean> {
        return repository.isCheckoutOnBoardingNeeded
    }
}
