/*
 * Connects a Drawable's callbacks to the painter state that holds it.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

class DrawableCallbackHandler(@JvmField val state: DrawablePainter) : Drawable.Callback {
    /**
     * Bumping the counter marks the painter state as changed; the intrinsic size is read again
     * because an invalidation can change it.
     */
    override fun invalidateDrawable(d: Drawable) {
        state.invalidateCounter++
        val drawable = state.drawable
        // A negative intrinsic dimension means the size is unknown
        state.intrinsicSizeState = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    }

    /**
     * Drawable times are in uptime milliseconds, the same base that Handler.postAtTime uses, so
     * they are passed through unchanged.
     */
    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        mainHandler.postAtTime(what, time)
    }

    /**
     * Removes every pending post of this runnable on mainHandler, whichever drawable scheduled it.
     */
    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.removeCallbacks(what)
    }
}
