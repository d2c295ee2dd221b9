/*
 * Declares the per-axis operations a row- or column-style layout delegates: packing constraints
 * from cross-axis bounds and the main-axis maximum, reading a placeable's size on each axis,
 * measuring, and arranging. Implementations choose which axis each call maps to.
 */
package unnamed

import androidx.compose.ui.layout.q
import androidx.compose.ui.layout.v

interface ArrangementPolicy {
    fun arrange(totalSize: Int, measureScope: q, size: IntArray, outPosition: IntArray)

    fun packConstraints(
        crossAxisMin: Int,
        crossAxisMax: Int,
        mainAxisMax: Int,
        reverseOrder: Boolean
    ): Long

    fun mainAxisSize(placeable: v): Int

    fun measure(
        placeables: Array<v>,
        measureScope: q,
        alignmentOffset: Int,
        positions: IntArray,
        layoutWidth: Int,
        layoutHeight: Int
    ): LayoutResult

    fun crossAxisSize(placeable: v): Int
}
