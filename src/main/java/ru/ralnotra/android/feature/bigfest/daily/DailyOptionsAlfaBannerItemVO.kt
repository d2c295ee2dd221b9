/*
 * Banner row with a fixed id and a contentHash derived from it, so neither changes.
 */
package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.model.ListItem

class DailyOptionsAlfaBannerItemVO: ListItem {

    override val id: String = "DailyOptionsAlfaBannerItem"
    override val contentHash: Int = id.hashCode()
}
