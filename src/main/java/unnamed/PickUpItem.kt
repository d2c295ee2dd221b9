/*
 * Closed set of pickup rows: one kind wraps a StandardItem, and each of the other three carries
 * only a ResourceString description.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

sealed class PickUpItem {

    data class CellPickUpItem(
        val description: ResourceString
    ) : PickUpItem()

    data class StandardPickUpItem(
        val item: StandardItem
    ) : PickUpItem()

    data class NightWindowPickUpItem(
        val description: ResourceString
    ) : PickUpItem()

    data class McAutoPickUpItem(
        val description: ResourceString
    ) : PickUpItem()
}
