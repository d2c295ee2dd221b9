/*
 * Forwards a pick-up type to the repository and returns its Result; ClearCheckoutDataUseCase
 * passes null here to store no selection.
 */
package ru.ralnotra.android.domain.ordering.checkout

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PickUpType

class SetSelectedPickUpTypeUseCase @Inject constructor(
    private val repository: OrderingCheckoutRepository
) {
    suspend operator fun invoke(type: PickUpType?): Result<Unit> = repository.setSelectedPickUpType(type)
}
