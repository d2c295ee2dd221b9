/*
 * Paints textView's text with a left-to-right gradient between two subscription colors across the
 * view's current width.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R

class GradientTextRunnable(view: TextView, val textView: TextView) : Runnable {
    override fun run() {
        with(textView) {
            // Width is read when this runs, so before layout it may be 0; CLAMP holds the edge
            // colors beyond the gradient's two ends.
            paint.shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.feature_subscription_gradient_start),
                    ContextCompat.getColor(context, R.color.feature_subscription_gradient_end)
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }
    }
}
