/*
 * Header row of the checkout list, keyed by its string resource number written as decimal text.
 */
package ru.ralnotra.android.feature.subscription.checkout

import androidx.annotation.StringRes

data class CheckoutItemHeader(@StringRes val textRes: Int) : ICheckoutItem {
    override val id = textRes.toString()
    override val contentHash = hashCode()
}
