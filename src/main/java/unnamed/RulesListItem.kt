package unnamed

import ru.ralnotra.android.common.model.ListItem

/**
 * List item with constant id and content hash, so the click callback never affects either.
 */
class RulesListItem(
    val onClick: () -> Unit
) : ListItem {

    override val id: Any
        get() = "RulesItem"

    override val contentHash: Int = -70843254
}
