/*
 * List item wrapping one daily action option, its selection flag and its click callback, compared
 * by value for list diffing. The id depends on the option alone, while equality and the content
 * hash also cover the selection flag and the listener.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.PayloadableItem
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption

internal class DailyOptionsOptionItemVO(
    val option: BigfestDailyActionOption,
    val selected: Boolean,
    val clickListener: (Int, BigfestActionType) -> Unit
) : PayloadableItem<DailyOptionsOptionItemVO> {

    /**
     * Computed once during construction from hashCode, which reads only constructor values, so it
     * never changes for this item.
     */
    override val contentHash: Int = hashCode()

    override val id: Any = "DailyOptionsOption-${option.hashCode()}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Lambdas not created from the same reference compare by identity, so a new listener
        // instance makes otherwise equal items differ.
        return other is DailyOptionsOptionItemVO &&
            option == other.option &&
            selected == other.selected &&
            clickListener == other.clickListener
    }

    override fun hashCode(): Int {
        var result = option.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + clickListener.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyOptionsOptionItemVO(" +
            "option=$option, " +
            "isSelected=$selected, " +
            "clickListener=$clickListener" +
            ")"
    }

    /**
     * Returns the payload whenever both options are equal, for example when only selected flipped.
     * A different option yields null.
     */
    override fun getChangePayload(item: DailyOptionsOptionItemVO): String? {
        item as DailyOptionsOptionItemVO
        return if (option == item.option) PAYLOAD_STATE_CHANGED else null
    }

    companion object {
        private const val PAYLOAD_STATE_CHANGED = "DailyOptionsOptionItemVO.PAYLOAD_STATE_CHANGED"
    }
}
