/*
 * Supplies the SwipeDismissCalculator base with geometry for a sheet measured against the parent's
 * right edge, reading and writing only the view's rightMargin. Sizes and offsets come from fields
 * m, l, o and k of the wrapped SideSheetBehavior. getMinimumSize is the shared lower bound that
 * getFraction, getDismissDistance and isPastHalfway reuse.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbackAdapter extends SwipeDismissCalculator {

    public final SideSheetBehavior<? extends View> behavior;

    public SideSheetCallbackAdapter(SideSheetBehavior<? extends View> sideSheetBehavior) {
        behavior = sideSheetBehavior;
    }

    @Override
    public final int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final <V extends View> int getViewOffset(V v) {
        return v.getLeft() - behavior.o;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public final int getSwipeDirection() {
        return 0;
    }

    @Override
    public final boolean isNegativeVelocity(float velocity) {
        return velocity < 0.0f;
    }

    @Override
    public final float getFraction(int position) {
        float width = behavior.m;
        // Maps a position linearly between m and the minimum: with m = 300 and a minimum of 100,
        // position 300 gives 0, 200 gives 0.5 and 100 gives 1.
        return (width - position) / (width - getMinimumSize());
    }

    @Override
    public final void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.rightMargin = margin;
    }

    @Override
    public final int getMaximumSize() {
        return behavior.m;
    }

    @Override
    public final int getMinimumSize() {
        SideSheetBehavior<? extends View> sideSheetBehavior = behavior;
        // Clamped at 0, so an m smaller than l + o gives 0; e.g. m 300, l 150 and o 50 give 100.
        return Math.max(0, sideSheetBehavior.m - sideSheetBehavior.l - sideSheetBehavior.o);
    }

    @Override
    public final int getSwipeThreshold() {
        return behavior.m;
    }

    @Override
    public final int getDismissDistance() {
        return getMinimumSize();
    }

    @Override
    public final void setMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int position2) {
        int i = behavior.m;
        // A position past m leaves the margin untouched; e.g. m 300 and position 250 set
        // rightMargin to 50.
        if (position <= i) {
            marginLayoutParams.rightMargin = i - position;
        }
    }

    @Override
    public final boolean isPastHalfway(View child) {
        // True when the left edge is past the midpoint of m and the minimum; with 300 and 100, the
        // midpoint is 200, so a left of 201 or more counts.
        return child.getLeft() > (behavior.m + getMinimumSize()) / 2;
    }

    @Override
    public final boolean isFlingVelocity(float x, float y) {
        // A fling counts only if |x| exceeds both |y| and 500, so x = 600 with y = 700 is
        // rejected.
        return Math.abs(x) > Math.abs(y) && Math.abs(x) > ((float) 500);
    }

    @Override
    public final boolean isSlidePastThreshold(View view, float f) {
        return Math.abs((f * behavior.k) + view.getRight()) > 0.5f;
    }
}
