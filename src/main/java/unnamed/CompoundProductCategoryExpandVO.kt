/*
 * List item that wraps a display category under the given id; its contentHash is always 0.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

internal data class CompoundProductCategoryExpandVO(
    val category: DisplayCategoryVO,
    override val id: Any?
) : ListItem {
    override val contentHash: Int
        get() = 0
}
