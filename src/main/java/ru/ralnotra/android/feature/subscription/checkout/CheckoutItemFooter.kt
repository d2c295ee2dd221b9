/*
 * Footer row holding text and action string resources; its id joins both numbers as decimal text,
 * and its hash covers both.
 */
package ru.ralnotra.android.feature.subscription.checkout

import androidx.annotation.StringRes

data class CheckoutItemFooter(@StringRes val textRes: Int, @StringRes val actionRes: Int) :
    ICheckoutItem {
    override val id = "$textRes$actionRes"
    override val contentHash = hashCode()
}
