/*
 * When an animation ends, passes the stored int event to the snackbar's method c. The other
 * animator callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final int event;

    public final BaseTransientBottomBar<?> snackbar;

    public SnackbarDismissListener(BaseTransientBottomBar<?> snackbar2, int i) {
        this.snackbar = snackbar2;
        this.event = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.snackbar.c(this.event);
    }
}
