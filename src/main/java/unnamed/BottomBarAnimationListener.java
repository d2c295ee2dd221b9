/*
 * Listens to one bottom app bar animation and, if it ran to completion, calls F on the bar with
 * the menu view, translation and visibility captured at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimationListener extends AnimatorListenerAdapter{

    public final BottomAppBar bar;

    public final ActionMenuView actionMenu;

    public final int translationX;

    public final boolean visible;

    /**
     * Set on cancel and never cleared in this class, so an instance that saw a cancellation skips
     * its end action for good.
     */
    public boolean canceled;

    public BottomBarAnimationListener(
        BottomAppBar bar,
        ActionMenuView actionMenu,
        int translationX,
        boolean visible) {
        
        this.bar = bar;
        this.actionMenu = actionMenu;
        this.translationX = translationX;
        this.visible = visible;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        
        if(!this.canceled) {
            this.bar.F(
                this.actionMenu,
                this.translationX,
                this.visible,
                false);
        }
    }
}
