/*
 * Divider row of the checkout list; its content hash depends only on its id.
 */
package ru.ralnotra.android.feature.subscription.checkout

data class CheckoutItemDivider(override val id: String = "divider") : ICheckoutItem {
    override val contentHash = hashCode()
}
