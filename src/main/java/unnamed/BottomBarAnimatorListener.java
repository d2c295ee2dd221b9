/*
 * Animator listener tied to one BottomAppBar. When an animation ends it reads a static of
 * BottomAppBar and sets a field of the bar to null. The start callback does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int n0 = BottomAppBar.n0;
        this.bar.f0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
