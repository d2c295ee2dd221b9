/*
 * Describes a cart spacer row, 16 dp tall unless set.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.annotation.Dimension

data class DividerItem(
    override val id: String,
    @Dimension(unit = Dimension.DP) val heightDP: Float = 16F
) : IItem {

    override val contentHash: Int = hashCode()
}
