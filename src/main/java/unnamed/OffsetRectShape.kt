/*
 * Produces a rectangular outline as wide as the given size but extended by 30 dp, rounded to
 * pixels, both above and below it.
 */
package unnamed

import androidx.compose.ui.geometry.Size

object OffsetRectShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirectionType,
        density: DensityConverter
    ): BoundsProvider {
        val offset = density.dpToRoundedPx(30f)
        val bounds = FloatRect(
            left = 0f,
            top = -offset,
            right = size.width,
            bottom = size.height + offset
        )
        return BoundsProvider.RectBounds(bounds)
    }
}
