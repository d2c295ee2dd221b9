/*
 * Turns a Drawable into a Bitmap of a requested size and config. A BitmapDrawable's own bitmap is
 * returned as is when its config already matches and either inexact size is allowed or
 * DensityConverter gives a multiplier of exactly 1.0. Otherwise the drawable is scaled from its
 * intrinsic size, drawn into a new bitmap, and given back its original bounds.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

object DrawableConverter2 {

    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        dstSize: Scale,
        dstPrecision: Precision,
        allowInexactPixelSize: Boolean
    ): Bitmap {
        // Reuse the drawable's bitmap if it already has the target config and size.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // A null or HARDWARE config maps to ARGB_8888, because a hardware bitmap cannot be
            // drawn into through a Canvas.
            val targetConfig = if (config != null && config != Bitmap.Config.HARDWARE) config
            else Bitmap.Config.ARGB_8888
            if (bitmap.config == targetConfig) {
                if (allowInexactPixelSize) {
                    return bitmap
                }
                val reuseMultiplier = DensityConverter.computeSizeMultiplier(
                    srcWidth = bitmap.width,
                    srcHeight = bitmap.height,
                    dstWidth = if (dstSize == Scale.ZERO) bitmap.width
                    else PayloadValues.getSizeForScale(dstSize.width, dstPrecision),
                    dstHeight = if (dstSize == Scale.ZERO) bitmap.height
                    else PayloadValues.getSizeForScale(dstSize.height, dstPrecision),
                    scale = dstPrecision
                )
                if (reuseMultiplier == 1.0) {
                    return bitmap
                }
            }
        }

        // Create a new bitmap and draw the drawable into it.
        val mutableDrawable = drawable.mutate()

        var intrinsicWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width
                ?: mutableDrawable.intrinsicWidth
        // Drawables with no intrinsic size, such as a ColorDrawable reporting -1, fall back to 512
        // pixels.
        intrinsicWidth = if (intrinsicWidth > 0) intrinsicWidth else 512

        var intrinsicHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height
                ?: mutableDrawable.intrinsicHeight
        intrinsicHeight = if (intrinsicHeight > 0) intrinsicHeight else 512

        val multiplier = DensityConverter.computeSizeMultiplier(
            srcWidth = intrinsicWidth,
            srcHeight = intrinsicHeight,
            dstWidth = if (dstSize == Scale.ZERO) intrinsicWidth
            else PayloadValues.getSizeForScale(dstSize.width, dstPrecision),
            dstHeight = if (dstSize == Scale.ZERO) intrinsicHeight
            else PayloadValues.getSizeForScale(dstSize.height, dstPrecision),
            scale = dstPrecision
        )

        // For example, a 100x50 source with a multiplier of 1.5 gives a 150x75 bitmap.
        val bitmapWidth = (multiplier * intrinsicWidth).roundToInt()
        val bitmapHeight = (multiplier * intrinsicHeight).roundToInt()
        val newBitmap = Bitmap.createBitmap(
            bitmapWidth,
            bitmapHeight,
            if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
        )
        val oldBounds = mutableDrawable.bounds
        // bounds returns the drawable's own Rect, and setBounds changes that Rect in place, so the
        // edges are copied out first.
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        mutableDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
        mutableDrawable.draw(Canvas(newBitmap))
        // Restoring the earlier bounds leaves the caller's drawable laid out as it was before.
        mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return newBitmap
    }

}
