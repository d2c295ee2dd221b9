/*
 * Builds a triangle that fills the given size, for the arrow between a tooltip and its content.
 * For Top the apex is at the centre of the bottom edge, pointing down; for Bottom it is at the
 * centre of the top edge, pointing up.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Outline for tooltip arrow (triangle).
 *
 * @property direction arrow direction: [TooltipDirection.Top] means the arrow points down,
 * [TooltipDirection.Bottom] means the arrow points up.
 */
internal class TooltipArrowShape(
    private val direction: TooltipDirection,
) : Shape {
    /**
     * layoutDirection and density are not read, so the triangle is the same in right-to-left
     * layouts.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        when (direction) {
            TooltipDirection.Top -> {
                // With no moveTo, the path starts at the origin, so for a 16x8 size the vertices
                // are (0,0), (8,8) and (16,0).
                path.lineTo(size.width / 2, size.height)
                path.lineTo(size.width, 0f)
                path.lineTo(0f, 0f)
            }
            TooltipDirection.Bottom -> {
                path.moveTo(0f, size.height)
                path.lineTo(size.width / 2, 0f)
                path.lineTo(size.width, size.height)
                path.lineTo(0f, size.height)
            }
        }
        return Outline.Generic(path)
    }
}
