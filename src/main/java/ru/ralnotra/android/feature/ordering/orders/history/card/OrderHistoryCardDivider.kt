/*
 * Models a divider between card rows; its height dimen and themed color attribute default to
 * shared common UI resources.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes

import ru.ralnotra.android.common.ui.R

data class OrderHistoryCardDivider(
    override val id: String,
    @DimenRes val height: Int = R.dimen.divider_16,
    @AttrRes val color: Int = R.attr.groupDivider
) : OrderHistoryCardItem
