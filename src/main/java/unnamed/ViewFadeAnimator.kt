/*
 * Builds fade animations for price card views. fadeIn makes a view transparent, can shift it,
 * shows it, and then animates it to full opacity at its resting position. fadeOut animates to
 * transparent, can slide the view away, and runs HideViewRunnable when the fade ends. Both methods
 * return the animator so callers can chain more settings before it starts on the next frame.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewPropertyAnimator
import com.apegroup.mcdonaldsrussia.R

class ViewFadeAnimator(val view: PriceCardViews) {

    val topPadding =
        view.view.resources.getDimension(R.dimen.offset_16)
    val mainHandler = Handler(Looper.getMainLooper())
    private val animationSetDuration = 500L
    val moveDistance = 50f

    fun fadeIn(view: View, translation: Float): ViewPropertyAnimator {
        view.apply {
            // Alpha and offset are set before the view becomes visible, so it never shows at full
            // opacity first.
            alpha = 0f
            translationY = translation
            visibility = View.VISIBLE
        }
        val animator = view
            .animate()
            .apply {
                alpha(1f).setDuration(animationSetDuration)
            }
        // A zero translation leaves translationY alone. A translation of 50 starts the view 50 px
        // lower and slides it up to 0.
        if (translation != 0f) {
            animator.translationY(0f)
        }

        return animator
    }

    fun fadeOut(view: View, translation: Float): ViewPropertyAnimator {
        val animator = view
            .animate()
            .alpha(0f)
            .setDuration(animationSetDuration)
            .withEndAction(HideViewRunnable(view))

        // Here the translation is the end offset, while in fadeIn it is the starting offset.
        if (translation != 0f) {
            animator.translationY(translation)
        }

        return animator
    }
}
