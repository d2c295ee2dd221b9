/*
 * No-argument callback that forwards each call to the view model's recover-click handler.
 */
package ru.ralnotra.android.feature.ordering.orders.card

internal class OnRecoverClickReference(private val receiver: OrderViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onRecoverClick()
    }
}
