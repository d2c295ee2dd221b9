/*
 * List item for a bonus filter; every instance shares one id, and its content hash changes only
 * with selection.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

data class BonusFilterTypeVO(
    val filter: BonusFilterType,
    val backgroundTint: Int,
    val textColor: Int,
    val isSelected: Boolean

) : ListItem {

    override val id: Any = "BonusFilterTypeVO"
    override val contentHash: Int = "BonusFilterTypeVO - $isSelected".hashCode()
}
