/*
 * Card list spacer whose height is in dp, 16 unless given.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import androidx.annotation.Dimension

data class OrderDivider(
    override val id: String,
    @Dimension(unit = Dimension.DP)
    val heightDP: Float = 16f
) : OrderCardItem
