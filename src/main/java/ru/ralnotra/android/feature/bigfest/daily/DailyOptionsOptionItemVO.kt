/*
 * A selectable option row. Its id stays the same across selection changes, while contentHash
 * changes with selection. getChangePayload returns a payload when the option itself is equal, so
 * only state is rebound. doClick passes the option's template id and type to the listener.
 */
package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.model.PayloadableItem
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption

data class DailyOptionsOptionItemVO(
    val option: BigfestDailyActionOption,
    val isSelected: Boolean,
    private val clickListener: (templateId: Int, templateType: BigfestActionType) -> Unit
) : PayloadableItem<DailyOptionsOptionItemVO> {
    /**
     * The data-class hashCode covers option, isSelected and clickListener, so contentHash changes whenever
     * any of them changes, including selection.
     */
    override val contentHash: Int = hashCode()
    /**
     * For example, type MORNING with templateId 7 gives "DailyOptionsOption-MORNING-7".
     */
    override val id: String = "DailyOptionsOption-${option.templateType}-${option.templateId}"

    override fun getChangePayload(newItem: DailyOptionsOptionItemVO): Any? {
        return if (option == newItem.option) PAYLOAD_STATE_CHANGED
        else null
    }

    fun doClick() {
        clickListener.invoke(option.templateId, option.templateType)
    }

    companion object {
        const val PAYLOAD_STATE_CHANGED = "DailyOptionsOptionItemVO.PAYLOAD_STATE_CHANGED"
    }
}
