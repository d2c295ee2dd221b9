/*
 * Describes a spacer row for an offer detail list, with a height in dp and a color resource that
 * defaults to transparent.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.R

data class DividerDetail(
    override val id: String,
    @Dimension(unit = Dimension.DP) val heightDP: Float = 8f,
    @ColorRes val colorRes: Int = R.color.transparent
) : IDetail {
    /**
     * Computed once at construction from the data class hash of id, height and color.
     */
    override val contentHash: Int = hashCode()
}
