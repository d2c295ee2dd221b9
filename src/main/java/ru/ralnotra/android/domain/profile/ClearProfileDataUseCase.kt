/*
 * Wipes local profile state in a fixed order: the app icon badge is reset to zero, then stored
 * profile data, the cart and checkout data are cleared.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase
import ru.ralnotra.android.services.NotificationService

class ClearProfileDataUseCase @Inject constructor(
    private val profileRepo: ProfileRepository,
    private val notificationService: NotificationService,
    private val clearCartUseCase: ClearCartUseCase,
    private val clearCheckoutDataUseCase: ClearCheckoutDataUseCase
) {
    suspend operator fun invoke(): Result<Unit> {
        notificationService.setAppIconBadge(0)
        profileRepo.clearProfileData()
        clearCartUseCase()
        // Only the checkout step's Result is returned, and the earlier steps' outcomes are not
        // inspected.
        return clearCheckoutDataUseCase()
    }
}
