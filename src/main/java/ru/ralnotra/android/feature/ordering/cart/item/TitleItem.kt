/*
 * Cart list entry that shows a heading from a string resource.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.annotation.StringRes

data class TitleItem(
    override val id: String,
    @StringRes val textRes: Int
) : IItem {
    /**
     * Computed once at construction from id and textRes.
     */
    override val contentHash: Int = hashCode()
}
