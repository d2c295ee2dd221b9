/*
 * Wipes locally held user state in a fixed order: it resets the app icon badge to zero, clears
 * stored profile data, empties the cart, then clears checkout data.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutData
import ru.ralnotra.android.services.NotificationService

class ClearProfileData @Inject constructor(
    private val profileRepo: ProfileRepository,
    private val notificationService: NotificationService,
    private val clearCart: ClearCartUseCase,
    private val clearCheckoutData: ClearCheckoutData
) {
    suspend operator fun invoke(): Result<Unit> {
        notificationService.setAppIconBadge(0)
        profileRepo.clearProfileData()
        clearCart.invoke()
        // Only the checkout-clearing result reaches the caller, and what the earlier calls return
        // is not inspected.
        return clearCheckoutData.invoke()
    }
}
