/*
 * Loops an animation by restarting the host's animator each time it ends. On every end callback
 * the host first runs its restart preparation, and then the same animator starts again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationHost target;

    public AnimationEndListener(AnimationHost animationHost) {
        this.target = animationHost;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        AnimationHost receiver = this.target;
        // This runs before start(), so whatever it changes is in place when the next cycle begins.
        receiver.prepareRestart();
        // Start the animation again once it has finished
        receiver.animator.start();
    }
}
