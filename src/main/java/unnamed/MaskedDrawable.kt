/*
 * Wraps another Drawable and clips its output to a shape painted by drawMask. Each bounds change
 * recreates two ARGB_8888 bitmaps of the bounds' size and paints the mask into the second. Each
 * draw clears the first bitmap, draws the wrapped drawable into it, cuts it with the mask through
 * DST_IN, and copies the result to the target canvas. Alpha and color filter apply only to that
 * final copy.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable

class MaskedDrawable(
    private val drawable: Drawable,
    private val drawMask: Canvas.() -> Unit
) : Drawable() {

    private val maskPaint = Paint().apply {
        isAntiAlias = true
        // DST_IN keeps destination pixels scaled by the mask's alpha, so the wrapped drawable
        // survives only where the mask is opaque.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    private var maskBitmap: Bitmap? = null
    private var shapeBitmap: Bitmap? = null

    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        val maskBitmap = maskBitmap
        // Nothing is drawn until onBoundsChange has created the bitmaps
            ?: return

        Canvas(maskBitmap).run {
            // A transparent source with DST_IN multiplies every pixel's alpha by zero, clearing
            // the previous frame before redrawing.
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.DST_IN)
            drawable.draw(this)

            checkNotNull(shapeBitmap).let { shapeBitmap ->
                drawBitmap(shapeBitmap, 0f, 0f, maskPaint)
            }
            canvas.drawBitmap(maskBitmap, 0f, 0f, bitmapPaint)
        }
    }

    override fun getIntrinsicHeight(): Int {
        return drawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return drawable.intrinsicWidth
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(rect: Rect) {
        super.onBoundsChange(rect)
        val width = rect.width()
        val height = rect.height()
        maskBitmap?.recycle()
        // Bounds of 100x50 give two 100x50 bitmaps at 4 bytes per pixel, 20,000 bytes each; a zero
        // width or height leaves both null, so draw does nothing.
        maskBitmap = if (width > 0 && height > 0) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } else {
            null
        }
        shapeBitmap?.recycle()
        shapeBitmap = maskBitmap?.let { Bitmap.createScaledBitmap(it, width, height, true) }

        shapeBitmap?.let { shapeBitmap ->
            // Draw the mask for the new bounds
            Canvas(shapeBitmap).drawMask()
        }
    }

    override fun setAlpha(alpha: Int) {
        bitmapPaint.alpha = alpha
    }

    /**
     * super.setBounds triggers onBoundsChange when the bounds differ, rebuilding the bitmaps
     * before the wrapped drawable receives the same bounds.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        drawable.setBounds(left, top, right, bottom)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bitmapPaint.colorFilter = colorFilter
    }
}
