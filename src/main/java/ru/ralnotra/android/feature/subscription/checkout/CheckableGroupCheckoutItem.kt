/*
 * A checkout group row that can be toggled, disabled or marked deletable.
 */
package ru.ralnotra.android.feature.subscription.checkout

import ru.ralnotra.android.common.ui.ResourceString

data class CheckableGroupCheckoutItem(
    override val id: String,
    val text: ResourceString,
    var checked: Boolean,
    val disabled: Boolean = false,
    val deletable: Boolean = false
) : ICheckoutItem {
    /**
     * Recomputed per read, so it tracks checked.
     */
    override val contentHash: Int
        get() = hashCode()
}
