package ru.ralnotra.android.feature.charity.transactions.item

import androidx.annotation.Dimension

import ru.ralnotra.android.common.model.ListItem

data class SpaceItem(
    override val id: String,
    @Dimension(unit = Dimension.DP) val heightDP: Float = 16F
) : ListItem {

    override val contentHash: Int = hashCode()
}
