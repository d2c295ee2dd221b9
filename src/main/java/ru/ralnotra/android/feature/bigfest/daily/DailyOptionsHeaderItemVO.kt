package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.model.ListItem

data class DailyOptionsHeaderItemVO(
    val title: String,
    val subtitle: String
) : ListItem {

    /**
     * Both id and hash come from a constant, so a changed title or subtitle leaves contentHash the
     * same.
     */
    override val id: String = "DailyOptionsHeaderItem"
    override val contentHash: Int = id.hashCode()
}
