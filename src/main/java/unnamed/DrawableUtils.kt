/*
 * Helpers that rasterize a drawable to a fixed-size bitmap and apply an optional tint.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableUtils {
    @JvmStatic
    fun toBitmapDrawable(
        drawable: Drawable,
        context: Context,
        width: Int?,
        height: Int?
    ): Drawable {
        // Rasterizing needs both sizes. If either is null, the original drawable is returned
        // unchanged and its bounds are left as they were.
        return if (width != null && height != null) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            BitmapDrawable(context.resources, bitmap)
        } else drawable
    }

    @JvmStatic
    fun applyTint(drawable: Drawable, color: Int?) {
        // A null color leaves the existing tint untouched.
        color?.let { drawable.setTintList(ColorStateList.valueOf(color)) }
    }
}
