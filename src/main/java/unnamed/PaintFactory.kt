/*
 * Creates a wrapped Paint with anti-aliasing, dithering and bitmap filtering turned on.
 */
package unnamed

import android.graphics.Paint

object PaintFactory {

    @JvmStatic
    fun createPaint(): PaintWrapper =
        PaintWrapper(Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
}
