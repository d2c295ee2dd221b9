/*
 * A section header row that shows one string resource under a caller-supplied id.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.annotation.StringRes

data class HeaderItem(
    override val id: String,
    @StringRes val textRes: Int,
) : IItem {
    override val contentHash: Int = hashCode()
}
