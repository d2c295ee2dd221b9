/*
 * Passes through the repository's selected pick-up type LiveData; its value is nullable, and
 * ClearCheckoutDataUseCase sets it to null.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.ordering.PickUpType

class GetSelectedPickUpTypeUseCase @Inject constructor(
    private val repository: OrderingCheckoutRepository
) {
    operator fun invoke(): LiveData<PickUpType?> = repository.selectedPickUpType
}
