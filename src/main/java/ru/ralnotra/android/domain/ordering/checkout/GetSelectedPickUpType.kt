/*
 * Exposes the repository's selected pickup type as LiveData. The type is nullable, matching the
 * null that ClearCheckoutData passes to clear it.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.common.model.ordering.PickUpType

class GetSelectedPickUpType @Inject constructor(
        private val repository: OrderingCheckoutRepository
) {
    operator fun invoke(): LiveData<PickUpType?> {
        return repository.selectedPickUpType
    }
}
