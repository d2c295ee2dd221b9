package unnamed

import android.view.View
import android.view.ViewAnimationUtils

class CircularRevealRunnable(val view: View, val duration: Long) : Runnable {
    override fun run() {
        val v = view
        // Skipped while detached, because a circular reveal cannot start on a detached view.
        if (v.isAttachedToWindow) {
            v.visibility = View.VISIBLE

            // centre of the view
            val cx = v.width / 2
            val cy = v.height / 2

            // get the final radius for the clipping circle
            val radius = Math.max(v.width, v.height).toFloat()

            // create the animator for this view (the start radius is zero)
            ViewAnimationUtils.createCircularReveal(v, cx, cy, 0f, radius).apply {
                setDuration(this@CircularRevealRunnable.duration)
            }.start()
        }
    }
}
