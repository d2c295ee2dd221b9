/*
 * Animator listener that, when an animation ends, first reports the end to its AnimationOwner. It
 * then calls each of the owner's end callbacks, unless the owner has no list or has suppressed
 * them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public AnimatorEndListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The owner is told the animation finished before any callback runs, so callbacks already
        // see that state.
        AnimationOwner.onAnimationFinished(this.owner);
        ArrayList arrayList = this.owner.callbacks;
        // A null list means nothing is registered, so there is nothing to call.
        if (arrayList == null) {
            return;
        }
        boolean z = this.owner.callbacksSuppressed;
        // While callbacksSuppressed is set, the owner's state is still updated but its callbacks
        // are skipped.
        if (z) {
            return;
        }
        for (Object obj : arrayList) {
            ((AnimationEndCallback) obj).onEnd(this.owner);
        }
    }
}
