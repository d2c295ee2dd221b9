/*
 * Turns a drawable into a bitmap of the given size, by default its intrinsic size. A
 * BitmapDrawable's own bitmap is returned when the size matches, and a filtered scaled copy
 * otherwise.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal object DrawableUtils2 {

    @JvmStatic
    fun toBitmap(
        drawable: Drawable,
        widthPx: Int = drawable.intrinsicWidth,
        heightPx: Int = drawable.intrinsicHeight,
    ): Bitmap? {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return if (widthPx == drawable.bitmap.width && heightPx == drawable.bitmap.height) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, widthPx, heightPx, true)
                }
            } else {
                h10.b("bitmap is null")
                return null
            }
        }
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom

        // Intrinsic sizes are -1 for drawables without one, and createBitmap rejects sizes of zero
        // or less, so such drawables need explicit sizes.
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)

        drawable.setBounds(0, 0, widthPx, heightPx)
        drawable.draw(Canvas(bitmap))

        // Restores the caller's bounds after drawing at the target size.
        drawable.setBounds(left, top, right, bottom)

        return bitmap
    }
}
