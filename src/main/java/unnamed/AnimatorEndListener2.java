/*
 * Listens to animator events and acts only for two kinds; every other case falls back to the
 * adapter's default. With kind 1 the target is a TextView that is hidden when its animation ends
 * or is cancelled. With kind 0 the target is an AnimatedDrawable whose registered callbacks are
 * told when its animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener2(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1: {
                ((TextView) this.target).setVisibility(8);
                return;
            }
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1: {
                ((TextView) this.target).setVisibility(8);
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0: {
                super.onAnimationStart(animator);
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                ArrayList callbacks = drawable.callbacks;
                // A null callback list or a muted drawable skips notification, but the adapter's
                // start hook has already run.
                if (callbacks != null && !drawable.muted) {
                    for (DrawableAnimationCallback callback : (ArrayList<DrawableAnimationCallback>) callbacks) {
                        callback.onStart(drawable);
                    }
                }
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
