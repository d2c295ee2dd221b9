/*
 * No-argument callback that forwards each call to the view model's close-click handler.
 */
package ru.ralnotra.android.feature.ordering.orders.card

internal class OnCloseClickReference2(private val receiver: OrderViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onCloseClick()
    }
}
