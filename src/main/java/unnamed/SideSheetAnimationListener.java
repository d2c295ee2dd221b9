/*
 * On each animation frame, moves the coplanar sibling's margin from startMargin toward 0 by the
 * animated fraction, then asks the content view for a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View contentView;
    public final SideSheetBehavior sideSheetBehavior;
    public final int startMargin;
    public final ViewGroup.MarginLayoutParams startParams;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sideSheetBehavior = sideSheetBehavior;
        this.startParams = marginLayoutParams;
        this.startMargin = i;
        this.contentView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // With linear interpolation, a startMargin of 200 at fraction 0.25 gives a margin of 150,
        // and fraction 1 gives 0.
        this.sideSheetBehavior.sheetDelegate.updateCoplanarSiblingLayoutParams(this.startParams, AnimationUtils.lerp(this.startMargin, 0, animation.getAnimatedFraction()));
        // A new layout pass is needed for the updated margin to take effect on screen.
        this.contentView.requestLayout();
    }
}
