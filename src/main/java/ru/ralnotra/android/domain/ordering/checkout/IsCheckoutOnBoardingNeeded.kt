/*
 * Exposes the repository's checkout onboarding flag as LiveData, which
 * MarkCheckoutOnBoardingComplete sets to false.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData

import javax.inject.Inject

class IsCheckoutOnBoardingNeeded @Inject constructor(
        private val repository: OrderingCheckoutRepository
) {
    operator fun invoke(): LiveData<Boolean> {
        return repository.isCheckoutOnBoardingNeeded
    }
}
