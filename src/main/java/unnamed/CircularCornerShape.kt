/*
 * Compose shape that rounds all four corners with a radius of half the shorter side. The result is
 * a pill shape, or a circle when the size is square.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal object CircularCornerShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // For a 100×40 size the radius is 20, so both short ends become full semicircles.
        val radius = size.minDimension / 2.0f
        val cornerRadius = CornerRadius(radius, radius)
        // The rounded rectangle covers the whole size starting at the origin, with the same radius
        // on every corner.
        return Outline.Rounded(Rect(Offset.Zero, size).run {
            RoundRect(left, top, right, bottom,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius)
        }) // Layout direction and density are not used
    }
}
