/*
 * Keeps the error view's bottom margin equal to the observed view's height after each layout
 * change, so the error view sits above that view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class BottomMarginLayoutListener(
    private val binding: UnavailableCartBinding
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val errorView = binding.errorView
        // Skips the update while the view is hidden or shifted by translationY.
        if (v.translationY == 0.0f && v.visibility == View.VISIBLE) {
            val params = errorView.layoutParams as? ViewGroup.MarginLayoutParams
            // Writes the layout params only when the margin actually differs, because reassigning
            // them requests another layout pass.
            if ((params?.bottomMargin ?: 0) != v.height) {
                val layoutParams = errorView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = v.height
                errorView.layoutParams = layoutParams
            }
        }
    }
}
