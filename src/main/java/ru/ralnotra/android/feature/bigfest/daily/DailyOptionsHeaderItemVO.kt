package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.model.ListItem

data class DailyOptionsHeaderItemVO(
    val title: String,
    val subtitle: String
) : ListItem {

    /**
     * The id comes from a constant; the hash is taken from the title and subtitle, so a changed
     * title or subtitle changes contentHash.
     */
    override val id: String = "DailyOptionsHeaderItem"
    override val contentHash: Int = 31 * title.hashCode() + subtitle.hashCode()
}
