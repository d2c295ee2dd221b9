/*
 * Wraps a Drawable as a SizedDrawable, passing width, height and drawing through to it and
 * reporting a byte size. Equality depends only on the drawable. The hash also mixes in a constant
 * false, and toString reports shareable=false.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(
    val drawable: Drawable
) : SizedDrawable {

    /**
     * A drawable implementing HasSize reports its own size. Otherwise the size is width*4*height,
     * so 100x50 gives 20000. Negative results, such as those from negative dimensions, are clamped
     * to 0.
     */
    override fun getSize(): Long {
        val d = drawable
        val size = if (d is HasSize) d.size
        else ImageUtils2.width(d) * 4L * ImageUtils2.height(d)
        return if (size < 0L) 0L else size
    }

    override fun getWidth(): Int {
        return ImageUtils2.width(drawable)
    }

    override fun getHeight(): Int {
        return ImageUtils2.height(drawable)
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false

        if (!Intrinsics.areEqual(drawable, other.drawable)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + java.lang.Boolean.hashCode(false)
        return result
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=false)"
    }

    /**
     * Implemented by drawables that report their own [size].
     */
    interface HasSize {
        /**
         * Size of this image in bytes.
         */
        val size: Long
    }
}
