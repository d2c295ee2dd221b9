/*
 * A list item pairing a vehicle color with its checked state.
 */
package ru.ralnotra.android.feature.vehicle.color

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.ordering.Vehicle

data class ColorData(
    val color: Vehicle.Color,
    val checked: Boolean
) : ListItem {

    /**
     * Derived from color and checked at construction.
     */
    override val contentHash: Int = hashCode()

    override val id: Vehicle.Color = color
}
