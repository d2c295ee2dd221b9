/*
 * Resets checkout state by setting the changed email to null and then the selected pick-up type to
 * null.
 */
package ru.ralnotra.android.domain.ordering.checkout

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase

class ClearCheckoutDataUseCase @Inject constructor(
    private val setSelectedPickUpTypeUseCase: SetSelectedPickUpTypeUseCase,
    private val setChangedEmailUseCase: SetChangedEmailUseCase
) {
    suspend operator fun invoke(): Result<Unit> {
        setChangedEmailUseCase(null)
        // Only the pick-up reset's Result is returned to the caller.
        return setSelectedPickUpTypeUseCase(null)
    }
}
