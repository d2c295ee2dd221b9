/*
 * Summary row with the fixed id "info"; its hash covers title, price and bonus.
 */
package ru.ralnotra.android.feature.subscription.checkout

data class CheckoutItemInfo(
    val title: String,
    val price: Int,
    val bonus: Int
) : ICheckoutItem {
    override val id = "info"
    override val contentHash = hashCode()
}
