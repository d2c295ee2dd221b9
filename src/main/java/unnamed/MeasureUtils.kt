/*
 * Computes target image dimensions and scale factors. A requested size replaces the original;
 * pixel dimensions pass through; other dimensions become Int.MIN_VALUE or Int.MAX_VALUE by scale
 * mode. Finite results are capped by the bitmap's pixel size, and the pair is packed into one
 * Long.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import unnamed.ImageSize.ImageSizePixels

object MeasureUtils {

    @MethodAnnotation
    @JvmStatic
    fun measureSize(
        originalWidth: Int,
        originalHeight: Int,
        requestedSize: Size2,
        contentScale: ScaleMode,
        bitmapSize: Size2
    ): Long {
        var resultWidth = originalWidth
        var resultHeight = originalHeight

        // If the request size is provided use it
        if (requestedSize != Size2.DEFAULT) {
            // resolveDimension throws NoWhenBranchMatchedException for a scale mode ordinal above
            // 1.
            resultWidth = resolveDimension(requestedSize.width, contentScale)
            resultHeight = resolveDimension(requestedSize.height, contentScale)
        }

        // If the bitmap has a provided size bound it
        val bitmapWidth = bitmapSize.width
        val bitmapHeight = bitmapSize.height
        // The sentinels are excluded so they are never replaced by the bitmap bound. For example,
        // width 800 with bitmap width 500 becomes 500.
        if (bitmapWidth is ImageSizePixels &&
            resultWidth != Int.MIN_VALUE &&
            resultWidth != Int.MAX_VALUE &&
            resultWidth > bitmapWidth.px
        ) {
            resultWidth = bitmapWidth.px
        }
        if (bitmapHeight is ImageSizePixels &&
            resultHeight != Int.MIN_VALUE &&
            resultHeight != Int.MAX_VALUE &&
            resultHeight > bitmapHeight.px
        ) {
            resultHeight = bitmapHeight.px
        }

        // Width in the high 32 bits, height in the low 32 bits
        return resultWidth.toLong() shl 32 or (resultHeight.toLong() and 0xffffffffL)
    }

    @JvmStatic
    fun resolveDimension(dimension: ImageSize, scaleType: ScaleMode): Int {
        if (dimension is ImageSizePixels) {
            return dimension.px
        }

        return when (scaleType.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @MethodAnnotation
    @JvmStatic
    fun scaleFactor(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        dstScale: ScaleMode
    ): Double {
        val widthScale = dstWidth.toDouble() / srcWidth
        val heightScale = dstHeight.toDouble() / srcHeight
        return when (dstScale.ordinal) {
            // Example: 100x200 to 50x50 gives 0.5 for ordinal 0 (larger ratio) and 0.25 for
            // ordinal 1 (smaller ratio).
            0 -> max(widthScale, heightScale)
            1 -> min(widthScale, heightScale)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
