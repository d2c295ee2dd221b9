/*
 * Resets a slide panel when its animation ends: the content view's vertical translation returns to
 * zero, and then the panel offset does too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final SlidePanel slide;

    public SlideAnimatorListener(SlidePanel slide) {
        this.slide = slide;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SlidePanel panel = this.slide;
        panel.contentView.setTranslationY(0.0f);
        panel.setOffset(0.0f);
    }
}
