/*
 * Maps a size to an offset with x 0 and y equal to mapper applied to the height; the width is not
 * used.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class UnsignedIntMapper(private val mapper: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        val height = size.height
        return IntOffset(0, mapper(height))
    }
}
