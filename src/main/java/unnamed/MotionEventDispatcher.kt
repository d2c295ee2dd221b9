/*
 * Defers a call: invoking it passes the captured event and view to AndroidComposeView.G and
 * returns that result.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

internal class MotionEventDispatcher(
    private val event: MotionEvent,
    private val view: AndroidComposeView
) : () -> Any {
    override fun invoke(): Any {
        return AndroidComposeView.G(event, view)
    }
}
