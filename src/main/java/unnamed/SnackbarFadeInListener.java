/*
 * Listens to a bottom bar's show animation. At the start it makes the bar's content views
 * transparent and animates them back to full opacity, and at the end it calls back into the bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {
    public SnackbarFadeInListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.d();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        SnackbarContentLayout snackbarContentLayout = baseTransientBottomBar.j;
        int totalDuration = baseTransientBottomBar.c_3;
        int fadeDuration = baseTransientBottomBar.a;
        // The first content view is always faded in, while the second is faded in only if it is
        // visible.
        snackbarContentLayout.a.setAlpha(0.0f);
        // The content fades in during the last part of the bar's own animation.
        long duration = (long) fadeDuration;
        // The delay is the total duration minus the fade duration. For example, a total of 250 and
        // a fade of 180 give a delay of 70 ms, so a fade that starts with the bar's animation ends
        // when the bar's animation ends.
        long startDelay = (long) (totalDuration - fadeDuration);
        snackbarContentLayout.a.animate().alpha(1.0f).setDuration(duration).setInterpolator(snackbarContentLayout.c).setStartDelay(startDelay).start();
        // Visibility 0 is View.VISIBLE, so a hidden or gone second view keeps its alpha and gets
        // no animation.
        if (snackbarContentLayout.b.getVisibility() == 0) {
            snackbarContentLayout.b.setAlpha(0.0f);
            snackbarContentLayout.b.animate().alpha(1.0f).setDuration(duration).setInterpolator(snackbarContentLayout.c).setStartDelay(startDelay).start();
        }
    }

    public final BaseTransientBottomBar bar;
}
