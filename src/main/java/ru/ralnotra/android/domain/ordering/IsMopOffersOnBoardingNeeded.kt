/*
 * Exposes the ordering repository's isMopOffersOnBoardingNeeded LiveData flag unchanged as an
 * injectable use case.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject

class IsMopOffersOnBoardingNeeded @Inject constructor(
    private val repository: OrderingRepository
) {
    operator fun invoke(): LiveData<Boolean> =
        repository.isMopOffersOnBoardingNeeded
}
