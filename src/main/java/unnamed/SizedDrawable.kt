package unnamed

import android.graphics.Canvas

/**
 * A drawable that reports its own dimensions and draws itself onto a Canvas.
 */
interface SizedDrawable {
    /** Whether this drawable is ready to be drawn or not. */
    val isReady: Boolean

    /** Width of the drawable. */
    val width: Int

    /** Height of the drawable. */
    val height: Int

    val size: Long

    /** Draw this drawable on the given [canvas]. */
    fun draw(canvas: Canvas)
}
