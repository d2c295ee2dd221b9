/*
 * Runs the checkout step for a restaurant state, trying three outcomes in order and stopping at
 * the first that applies. The shared navigated flag records that an outcome has fired, and it is
 * never reset here. So if it arrives true, only the ordering check can still act.
 */
package ru.ralnotra.android.feature.ordering.checkout

import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.ordering.PickUpType

private class RestaurantCheckoutAction(
    private val model: CheckoutViewModel,
    private val rootData: CheckoutState,
    private val navigated: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        // The held state must be Restaurant or this cast throws; if ordering is disabled, a
        // notification event is posted and the later steps are skipped.
        if (!model.isOrderingEnabled(rootData as CheckoutState.Restaurant)
        ) {
            model._notificationEvent.value =
                Event(model.createNoOrderingNotification())
            navigated.element = true
        }
        if (!navigated.element) {
            val pickupType =
                (rootData as CheckoutState.Restaurant).selectedPickUpType?.type

            // A non-blank table number that isTableAvailable rejects for the restaurant's table
            // numbers sends the user to table input with that number.
            if (pickupType is PickUpType.AtTable && !pickupType.number.isBlank() && !pickupType.isTableAvailable(
                    (rootData as CheckoutState.Restaurant).restaurant.restaurant.tableNumbers
                )
            ) {
                model._tableInputNavigationEvent(pickupType.number)
                navigated.element = true
            }
        }
        // The cart is verified only when neither earlier step fired.
        if (!navigated.element) {
            model.launchVerifyCartJob(
                (rootData as CheckoutState.Restaurant).restaurant,
                false
            )
        }
    }
}
