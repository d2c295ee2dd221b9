/*
 * Shares one rectangular Compose shape. Its outline is a rectangle from the origin covering the
 * full given size, regardless of layout direction or density.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object Shapes {
    @JvmField
    val rectangleShape: Shape = object : Shape {
        override fun createOutline(
            size: Size,
            layoutDirection: LayoutDirection,
            density: Density,
        ): Outline = Outline.Rectangle(Rect(Offset.Zero, size))

        // Returns a fixed label so logs name the shape instead of showing the anonymous object.
        override fun toString(): String = "RectangleShape"
    }
}
