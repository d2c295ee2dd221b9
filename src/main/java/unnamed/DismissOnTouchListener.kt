/*
 * Dismisses the popup on a touch outside its window when its properties allow it; outside touches
 * are consumed either way, and other events pass through.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class DismissOnTouchListener(val popup: Worker2) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            if (popup.properties.dismissOnOutsideTouch) popup.dismiss()
            return true
        }

        return false
    }
}
