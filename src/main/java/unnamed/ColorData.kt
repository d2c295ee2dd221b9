/*
 * List item for a vehicle color, whose id is the color and whose content hash also covers the
 * checked flag.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.ordering.Vehicle

data class ColorData(
    val color: Vehicle.Color,
    val checked: Boolean
) : ListItem {
    /**
     * Computed once at construction, so toggling checked gives a new hash under the same id.
     */
    override val contentHash: Int = hashCode()

    override val id: Vehicle.Color = color
}
