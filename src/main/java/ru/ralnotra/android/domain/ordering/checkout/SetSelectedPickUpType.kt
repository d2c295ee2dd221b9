/*
 * Passes the chosen pickup type, or null to clear it, to the repository and returns the
 * repository's Result as it is.
 */
package ru.ralnotra.android.domain.ordering.checkout

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PickUpType

class SetSelectedPickUpType @Inject constructor(
        private val repository: OrderingCheckoutRepository
) {
    suspend operator fun invoke(pickUpType: PickUpType?): Result<Unit> {
        return repository.setSelectedPickUpType(pickUpType)
    }
}
