/*
 * One-shot layout listener that sets the binding's scroll view bottom margin to the height of the
 * view it is attached to.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class BindingLayoutListener(private val value: FragmentProfileDeleteBinding) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val it = view
        // Removed first so that later layout passes do not reapply the margin.
        it.removeOnLayoutChangeListener(this)
        with(value) {
            val it = scrollView
            with(it.layoutParams as ViewGroup.MarginLayoutParams) {
                bottomMargin = view.height
                it.layoutParams = this
            }
        }
    }
}
