package unnamed

import android.view.View

/**
 * Hands a click on the progress bubble's inner views to the listener set on the whole progress
 * view, with that view as the clicked one.
 */
class MonopolyProgressClickListener(
    private val listener: View.OnClickListener?,
    private val progressView: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        listener?.onClick(progressView)
    }
}
