package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * Painter to draw an [ImageBitmap].
 * Supports alpha and colorFilter
 *
 * @param image The [ImageBitmap] to draw
 * @param srcSize Source bitmap size in pixels
 *   Size of the bitmap content to be drawn relative to the start of the source image bitmap
 */
class BitmapPainter(
    val image: ImageBitmap,
    val srcSize: IntSize,
) : Painter() {

    /**
     * Both dimensions must be non-negative and no larger than the image. Zero is allowed. Any
     * other size makes construction throw IllegalArgumentException.
     */
    init {
        require(
            srcSize.width >= 0 && srcSize.height >= 0 &&
                srcSize.width <= image.width && srcSize.height <= image.height
        )
    }


    /**
     * Current alpha used to draw the [ImageBitmap] configured with this [BitmapPainter]
     */
    var alpha: Float = DefaultAlpha

    /**
     * Returning true tells Painter that alpha is handled here, so the value is passed to drawImage
     * in onDraw.
     */
    public override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * Optionally provide a custom color filter to apply when drawing the underlying [ImageBitmap]
     */
    var colorFilter: ColorFilter? = null

    public override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Filter quality to use when scaling the image content when drawn,
     * defaults to [FilterQuality.Low]
     */
    var filterQuality: FilterQuality = FilterQuality.Low

    /**
     * Intrinsic size is the source region in pixels, not the full image size.
     */
    val size: IntSize = srcSize

    override val intrinsicSize: Size
        get() = size.toSize()

    /**
     * Draw the underlying image scaled to the current drawing size
     */
    public override fun DrawScope.onDraw() {
        // Draw bounds are rounded to whole pixels, e.g. 100.5 x 20.4 becomes 101 x 20.
        val dstSize = IntSize(this.size.width.roundToInt(), this.size.height.roundToInt())
        // The source region always starts at the top-left corner of the image.
        drawImage(
            image, IntOffset.Zero, srcSize, dstSize = dstSize, alpha = alpha,
            colorFilter = colorFilter, filterQuality = filterQuality
        )
    }

    /**
     * Equality compares only image, srcSize and filterQuality. Alpha and colorFilter are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        // The offset term is the same constant for every instance, so painters that are equal
        // still hash equally.
        result = 31 * result + IntOffset.Zero.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=${IntOffset.Zero}, " +
                "srcSize=$srcSize, " +
                "filterQuality=${
                    when (filterQuality) {
                        FilterQuality.None -> "None"
                        FilterQuality.Low -> "Low"
                        FilterQuality.Medium -> "Medium"
                        FilterQuality.High -> "High"
                        else -> "Unknown"
                    }
                }" +
                ")"
    }
}
