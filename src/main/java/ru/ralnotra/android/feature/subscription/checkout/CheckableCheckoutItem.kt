/*
 * A checkout row with label text and a toggle state.
 */
package ru.ralnotra.android.feature.subscription.checkout

import ru.ralnotra.android.common.ui.ResourceString

data class CheckableCheckoutItem(
    override val id: String,
    val text: ResourceString,
    var checked: Boolean
) : ICheckoutItem {
    /**
     * Hash includes checked, so toggling changes it.
     */
    override val contentHash: Int
        get() = hashCode()
}
