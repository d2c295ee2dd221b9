/*
 * Sets vertical cross-axis alignment on row or column parent data. It reuses an incoming
 * RowColumnParentData, or creates one with 0 when data is null or another type.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class DrawModifierNode2 : Modifier.Node(), EventHandler {
    var alignment: Alignment3.Vertical? = null
    override fun handle(density: Density, data: Any?): Any {
        val rowColumnParentData = (data as? RowColumnParentData) ?: RowColumnParentData(0)
        rowColumnParentData.crossAxisAlignment = CrossAxisAlignment.VerticalCrossAxisAlignment(alignment)
        return rowColumnParentData
    }
}
