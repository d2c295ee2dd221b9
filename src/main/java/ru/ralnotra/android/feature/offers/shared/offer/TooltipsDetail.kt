/*
 * Groups a detail's tooltips so they render together as one detail row.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.IDetail

data class TooltipsDetail(
        override val id: String,
        val tooltips: List<Tooltip>
) : IDetail {
    override val contentHash: Int = hashCode()
}
