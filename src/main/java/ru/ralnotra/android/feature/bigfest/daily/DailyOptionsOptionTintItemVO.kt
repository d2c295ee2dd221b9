/*
 * A non-clickable row for a daily option. Its id embeds the data-class hash, so any change to
 * option gives a new id. getChangePayload returns a payload only for an equal option.
 */
package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.model.PayloadableItem
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption

data class DailyOptionsOptionTintItemVO(
    val option: BigfestDailyActionOption
) : PayloadableItem<DailyOptionsOptionTintItemVO> {
    override val contentHash: Int = hashCode()
    override val id: String = "DailyOptionsOption-${contentHash}"

    override fun getChangePayload(newItem: DailyOptionsOptionTintItemVO): Any? {
        return if (option == newItem.option) DailyOptionsOptionTintItemVO.PAYLOAD_STATE_CHANGED
        else null
    }

    companion object {
        const val PAYLOAD_STATE_CHANGED = "DailyOptionsOptionTintItemVO.PAYLOAD_STATE_CHANGED"
    }
}
