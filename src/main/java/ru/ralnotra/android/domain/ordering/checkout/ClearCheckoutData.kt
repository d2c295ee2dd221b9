/*
 * Resets the checkout choices by clearing the changed email first and then clearing the selected
 * pickup type.
 */
package ru.ralnotra.android.domain.ordering.checkout

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.checkout.SetChangedEmail

class ClearCheckoutData @Inject constructor(
        private val setSelectedPickUpType: SetSelectedPickUpType,
        private val setChangedEmail: SetChangedEmail
) {
    suspend operator fun invoke(): Result<Unit> {
        setChangedEmail(null)
        // The returned Result reflects only the pickup-type reset.
        return setSelectedPickUpType(null)
    }
}
