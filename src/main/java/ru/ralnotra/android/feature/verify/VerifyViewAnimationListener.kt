/*
 * Resets the verify view's state once an animation ends, but skips the reset if the view is no
 * longer attached.
 */
package ru.ralnotra.android.feature.verify

import android.animation.Animator

class VerifyViewAnimationListener(private val view: VerifyView) : Animator.AnimatorListener {
	override fun onAnimationRepeat(animation: Animator) {}
	override fun onAnimationCancel(animation: Animator) {}
	override fun onAnimationEnd(animation: Animator) {
		if (view.isAttachedToWindow) {
			VerifyView.resetState(view);
		}
	}
	override fun onAnimationStart(animation: Animator) {}
}
