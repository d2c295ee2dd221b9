/*
 * Positions a popup at the anchor's top-left corner, shifted by an offset from the source and by
 * the alignment of the popup inside a zero-size space. The last specified offset is kept, so an
 * unspecified reading reuses it, starting from zero.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider

class ZeroVerticalClockSource(
    private val alignment: Alignment,
    private val timeSource: OffsetSource
) : PopupPositionProvider {

    private var previousTime: Offset = Offset.Zero

    override fun calculatePosition(
        alignmentProps: IntRect,
        size: IntSize,
        clippedWidth: LayoutDirection,
        sizeToDraw: IntSize
    ): IntOffset {
        var time = timeSource.millis
        // An unspecified offset falls back to the last known one
        if (time.isUnspecified) {
            time = previousTime
        }

        this.previousTime = time

        // Aligning the popup within a zero size gives a negative shift: a centered 100x40 popup
        // yields (-50, -20).
        val space = alignment.align(sizeToDraw, IntSize.Zero, clippedWidth)

        return alignmentProps.topLeft + time.round() + space
    }
}
