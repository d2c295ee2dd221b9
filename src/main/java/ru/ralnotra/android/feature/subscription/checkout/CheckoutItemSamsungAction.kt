/*
 * Checkout list item with a fixed id whose content hash follows its enabled flag.
 */
package ru.ralnotra.android.feature.subscription.checkout

data class CheckoutItemSamsungAction(
    val isEnabled: Boolean
) : ICheckoutItem {
    override val id = ACTION_ID
    override val contentHash = hashCode()

    companion object {
        const val ACTION_ID = "samsung_action"
    }
}
