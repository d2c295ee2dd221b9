/*
 * A one-shot layout listener. On the first layout change of its view, it detaches itself and posts
 * the fragment's scroll-to-bottom runnable.
 */
package unnamed

import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollToBottomListener(
    private val scrollView: NestedScrollView,
    private val fragment: OrderFeedbackFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view?.removeOnLayoutChangeListener(this)
        // Posting runs the scroll after the current layout pass, once the new size is known.
        scrollView.post(fragment.scrollRunnable)
    }
}
