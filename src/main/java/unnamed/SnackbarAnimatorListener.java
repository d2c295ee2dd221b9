/*
 * Animator listener for a transient bottom bar. When the animation starts, it fades the content
 * layout's a view, and its b view only if visible, from opaque to transparent over the bar's b
 * duration. When the animation ends, it passes the stored event to the bar's c method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener
        extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public SnackbarAnimatorListener(
            BaseTransientBottomBar bar,
            int event
    ) {
        super();
        this.bar = bar;
        this.event = event;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        // The event is forwarded unchanged once the animation has finished.
        baseTransientBottomBar.c(this.event);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        SnackbarContentLayout snackbarContentLayout = baseTransientBottomBar.j;

        int duration = baseTransientBottomBar.b;
        // Alpha is reset to 1 before animating, so the fade always starts fully opaque; the int
        // duration widens to long, and a start delay of 0 begins the fade at once.
        snackbarContentLayout.a.setAlpha(1.0f);
        long durationMillis = duration;
        snackbarContentLayout.a.animate().alpha(0.0f).setDuration(durationMillis).setInterpolator(snackbarContentLayout.c).setStartDelay(0L).start();
        // Visibility 0 is View.VISIBLE, so a b view that is invisible or gone keeps its alpha
        // unchanged.
        if (snackbarContentLayout.b.getVisibility() == 0) {
            snackbarContentLayout.b.setAlpha(1.0f);
            snackbarContentLayout.b.animate().alpha(0.0f).setDuration(durationMillis).setInterpolator(snackbarContentLayout.c).setStartDelay(0L).start();
        }
    }
}
