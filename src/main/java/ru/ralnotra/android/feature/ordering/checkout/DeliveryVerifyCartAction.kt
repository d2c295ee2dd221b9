/*
 * Starts the view model's cart verification for the delivery restaurant, passing false; the held
 * state must be Delivery.
 */
package ru.ralnotra.android.feature.ordering.checkout

private class DeliveryVerifyCartAction(
    private val model: CheckoutViewModel,
    private val rootData: CheckoutState
) : () -> Unit {

    override fun invoke() {
        model.launchVerifyCartJob((rootData as CheckoutState.Delivery).restaurant, false)
    }
}
