/*
 * Calls onPrizeShown once a view animation ends or is cancelled, first clearing the listener from
 * view.animate() so later animations on that view don't trigger it again.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewAnimationEndListener(
    val view: View,
    val callback: PrizeStickerFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        view.animate().setListener(null)
        callback.onPrizeShown()
    }

    override fun onAnimationEnd(animation: Animator) {
        view.animate().setListener(null)
        callback.onPrizeShown()
    }
}
