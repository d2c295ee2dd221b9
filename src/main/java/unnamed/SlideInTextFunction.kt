/*
 * Slides the text view down from one height above into place, clears any animator listener, and
 * returns false. The argument must be a View.
 */
package unnamed

import android.view.View
import android.widget.TextView

class SlideInTextFunction(val view: View, val textView: TextView) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        p1 as View
        textView.translationY = -textView.height.toFloat()
        textView
            .animate()
            .translationY(0f)
            .setListener(null)
        return false
    }
}
