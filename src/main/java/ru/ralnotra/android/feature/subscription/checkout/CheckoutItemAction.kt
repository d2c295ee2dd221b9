/*
 * Action row for the checkout, with label and enabled flag.
 */
package ru.ralnotra.android.feature.subscription.checkout

import ru.ralnotra.android.common.ui.ResourceString

data class CheckoutItemAction(
    val text: ResourceString,
    val isEnabled: Boolean
) : ICheckoutItem {

    companion object {
        const val ACTION_ID = "action"
    }

    override val id: String = ACTION_ID
    /**
     * Fixed at construction, from text and isEnabled only.
     */
    override val contentHash: Int = hashCode()
}
