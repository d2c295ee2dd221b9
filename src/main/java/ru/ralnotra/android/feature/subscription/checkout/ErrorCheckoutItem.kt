/*
 * Checkout list row that shows an error message given as a resource string.
 */
package ru.ralnotra.android.feature.subscription.checkout

import ru.ralnotra.android.common.ui.IResourceString

data class ErrorCheckoutItem(
    override val id: String,
    val text: IResourceString
) : ICheckoutItem {
    override val contentHash: Int get() = hashCode()
}
