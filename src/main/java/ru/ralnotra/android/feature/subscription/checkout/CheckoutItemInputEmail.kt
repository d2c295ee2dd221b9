/*
 * Email entry row for the checkout list, holding a default text and the current text.
 */
package ru.ralnotra.android.feature.subscription.checkout

data class CheckoutItemInputEmail(
    override val id: String,
    val defaultText: String,
    var text: String?
) : ICheckoutItem {
    override val contentHash: Int get() = hashCode()

}
